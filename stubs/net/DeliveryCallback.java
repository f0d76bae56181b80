package net;

/** Stands in for Volley's Runnable delivered after a response. */
public interface DeliveryCallback {
}
