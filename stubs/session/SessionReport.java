package session;

import model.Report;

/** Stands in for Crashlytics' CrashlyticsReportWithSessionId (no registry serves it). */
public class SessionReport {
    public String id;
    public Report report;
}
