package app.coroutines;

/** coroutines.CoroutineDispatchers (kotlinx Dispatchers) under another name. */
public class DispatcherProvider extends coroutines.CoroutineDispatchers {
}
