package app.transport;

/**
 * Stands in for Crashlytics' OnDemandCounter, which ReportTransportSender holds (the copy named it
 * LH, a name the app's view bindings also use).
 */
public class LH {
}
