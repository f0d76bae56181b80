package settings;

/** Stands in for Crashlytics' Settings (on-demand upload rate, backoff base and step). */
public class ReportSettings {
    public double capacity;
    public double increaseFactor;
    public int intervalSeconds;
}
