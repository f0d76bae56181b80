package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

/**
 * Stands in for the analytics connector registrar (not served here). Its component factory has no
 * analytics connector to build in this app, so it gives none.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
