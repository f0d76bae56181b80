package runnables;

import net.DeliveryCallback;

import requests.NetworkRequest;

import responses.ParsedResponse;

/** Stands in for Volley's ResponseDeliveryRunnable (merged; kind 25). */
public class DispatchRunnable implements Runnable {
    public DispatchRunnable(NetworkRequest request, ParsedResponse response, DeliveryCallback callback, int kind) {
    }

    /**
     * Does nothing; Volley's delivers the response.
     */
    @Override
    public void run() {
    }
}
