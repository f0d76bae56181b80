package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

    public final Function0 callback;
    public final int mode;

    public CallbackClickListener(Lambda callback, int mode) {
        this.mode = mode;
        // The cast throws unless the lambda is a Function0.
        this.callback = (Function0) callback;
    }

    // Mode 0 is the manage-subscription action, 1 the close action, any other the restore action.
    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        Function0 callback = this.callback;
        // All modes invoke the same callback.
        switch (mode) {
            default:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 0:
                callback.invoke();
                return;
        }
    }
}
