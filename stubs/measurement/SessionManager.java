package measurement;

/** Stands in for the GMS measurement SDK's session manager (zzmh): worker/initialization checks and its runtime. */
public class SessionManager {
    public Object runtime;

    public void checkOnWorker() {
    }

    public void checkInitialized() {
    }
}
