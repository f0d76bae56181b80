package datatransport;

/** DataTransport's Transformer under the name the copied Crashlytics code uses. */
public interface AudioStateContinuation extends com.google.android.datatransport.Transformer {
}
