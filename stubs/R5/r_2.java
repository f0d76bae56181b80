package R5;

/** Stands in for kotlinx.coroutines' internal CoroutineDispatcher as a type of the copied continuation code. */
public abstract class r_2 {
}
