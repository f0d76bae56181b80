package reporting;

/** Stands in for a marker interface of the merged callbacks (no members are called). */
public interface ReportingCallback {
}
