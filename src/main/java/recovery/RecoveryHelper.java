package recovery;

/** Type of MyApplication.recoveryHelper. */
public final class RecoveryHelper {
}
