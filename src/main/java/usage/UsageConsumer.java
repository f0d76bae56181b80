package usage;

/** Firebase's HeartBeatConsumer. */
public interface UsageConsumer extends com.google.firebase.heartbeatinfo.HeartBeatConsumer {
}
