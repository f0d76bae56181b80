package model;

/** Stands in for Crashlytics' CrashlyticsReport (no registry serves it). */
public abstract class Report {
}
