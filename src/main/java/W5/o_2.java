package W5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main under another name (a). */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
