package A5;

/** Kotlin's CoroutineContext under the name the copied coroutine internals use. */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
