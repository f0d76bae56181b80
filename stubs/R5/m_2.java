package R5;

/** Stands in for kotlinx.coroutines' internal CompletedExceptionally: a is the cause. */
public class m_2 {
    public final Throwable a;

    public m_2(Throwable cause) {
        this.a = cause;
    }
}
