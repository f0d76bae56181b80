package net;

/** Stands in for the ads SDK's request timer and its stats recorder. */
public class RequestTimer {
    public final Stats stats = new Stats();

    /** Records request times. */
    public static class Stats {
        public void recordTime(int code, long millis) {
        }

        public void recordTimeWithTag(int code, long millis, String a, String b, String tag) {
        }
    }
}
