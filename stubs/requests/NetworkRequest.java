package requests;

/** Stands in for Volley's Request as ExecutorDelivery touches it. */
public class NetworkRequest {
    public final Object lock = new Object();
    public boolean delivered;

    public void mark(String tag) {
    }
}
