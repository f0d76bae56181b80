package app.transport;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.android.datatransport.Transformer;

import firebase.AppInstance;

import java.nio.charset.Charset;

import json.ReportJson;

import model.Report;

import com.google.firebase.platforminfo.UserAgentPublisher;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import usage.UsageController;

/**
 * One class serves two roles. As a Transformer it encodes reports, and as a component factory it
 * chooses what to build from kind.
 */
public final class TransportComponentFactory implements Transformer, ComponentFactory {
    public final int kind;

    // Serializes a report to UTF-8 encoded JSON bytes
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object input) {
        // A non-Report input fails here with ClassCastException.
        Report report = (Report) input;
        // UTF-8 is named explicitly, so the bytes never depend on the platform default charset.
        return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        // Kind 1 hands on to TransportRegistrar's transport-factory component. Every other value,
        // including 0, builds a UsageController from the container.
        switch (this.kind) {
            case 1:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                // UserAgentPublisher is passed as a provider rather than an instance. HeartBeatConsumer
                // contributes every registered instance.
                return new UsageController((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class));
        }
    }

    public TransportComponentFactory(int i) {
        this.kind = i;
    }
}
