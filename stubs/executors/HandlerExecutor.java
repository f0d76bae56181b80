package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stands in for Volley's handler executor (merged; kind 2): posts to the handler. */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
