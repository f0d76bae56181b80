package S5;

import android.os.Handler;

/** Stands in for kotlinx.coroutines' internal android HandlerContext: y is its handler. */
public class c_2 {
    public final Handler y;

    public c_2(Handler handler) {
        this.y = handler;
    }
}
