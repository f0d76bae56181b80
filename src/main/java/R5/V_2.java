package R5;

/** kotlinx.coroutines' Job under the name the copied cancel handler uses. */
public interface V_2 extends kotlinx.coroutines.Job {
}
