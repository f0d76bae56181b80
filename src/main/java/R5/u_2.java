package R5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under another name. */
public interface u_2 extends CoroutineScope {
    /** The given scope as a u_2: itself if it is one, else one with the same context. */
    static Object of(Object scope) {
        if (!(scope instanceof CoroutineScope) || scope instanceof u_2) {
            return scope;
        }
        CoroutineContext context = ((CoroutineScope) scope).getCoroutineContext();
        return (u_2) () -> context;
    }
}
