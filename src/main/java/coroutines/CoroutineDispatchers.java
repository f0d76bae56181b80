package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers under another name: background = Dispatchers.IO. */
public class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
