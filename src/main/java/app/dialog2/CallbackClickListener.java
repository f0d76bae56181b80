package app.dialog2;

import android.view.View;

import app.functions.Provider;
import app.internal.Lambda;

public final class CallbackClickListener implements View.OnClickListener {

    public final Provider callback;
    public final int mode;

    public CallbackClickListener(Lambda callback, int mode) {
        this.mode = mode;
        // The cast throws unless the lambda is a Provider.
        this.callback = (Provider) callback;
    }

    // Mode 0 is the manage-subscription action, 1 the close action, any other the restore action.
    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        Provider callback = this.callback;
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
