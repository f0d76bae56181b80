package runtime;

/** DataTransport's Transport under the name the copied Crashlytics report queue uses. */
public interface OnBoardingsBinding extends com.google.android.datatransport.Transport {
}
