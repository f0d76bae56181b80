package publish;

/** Firebase's UserAgentPublisher. */
public interface InfoPublisher extends com.google.firebase.platforminfo.UserAgentPublisher {
}
