package U5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under another name: a = emit. */
public interface c_2 extends FlowCollector<Object> {
    Object a(Object value, A5.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, A5.d_2.of((Continuation<Object>) (Continuation) continuation));
    }
}
