package app.coroutines;

/** coroutines.CoroutineBuilders (kotlinx launch) under another name. */
public class CoroutineBuilders extends coroutines.CoroutineBuilders {
}
