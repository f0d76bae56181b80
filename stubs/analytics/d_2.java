package analytics;

/** Stands in for the measurement connector's Crashlytics event registration: its listener field. */
public class d_2 {
    public Object x;
}
