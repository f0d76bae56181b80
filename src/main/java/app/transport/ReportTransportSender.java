/*
 * Sends session reports through a DataTransport Transport and tracks a level from 0 to 100 that
 * reflects how long the work queue has stayed full. The executor runs one thread over a bounded
 * queue sized from the settings' capacity, and getLevel compares that queue's size with its
 * capacity. sendReport schedules each report as an urgent event and passes the completion source
 * to the callback instead of completing it here.
 */
package app.transport;

import android.util.Log;

import callbacks.IndexedCallback;


import com.google.android.datatransport.Event;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.Transport;

import session.SessionReport;

import settings.ReportSettings;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReportTransportSender {
    public long lastUpdateTime;
    public final double capacity;
    public final double increaseFactor;
    public final long intervalMs;
    public final Transport callback;
    public final LH errorHandler;
    public final int queueCapacity;
    public int currentLevel;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public ReportTransportSender(Transport transport, ReportSettings settings, LH lh) {
        this.capacity = settings.capacity;
        this.increaseFactor = settings.increaseFactor;
        this.intervalMs = settings.intervalSeconds * 1000L;
        this.callback = transport;
        this.errorHandler = lh;
        // Fractional capacity is truncated, so a capacity of 10.7 gives a queue of 10.
        this.queueCapacity = (int) this.capacity;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentLevel = 0;
        this.lastUpdateTime = 0L;
    }

    // Level rises while the queue is full and falls otherwise, one step per elapsed interval
    public final int getLevel() {
        // Zero marks the first call, and the clock starts then, so the first call returns the
        // stored level unchanged.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // This counts whole intervals since the last change. For example, with intervalMs 60000,
        // level 3, a queue that is not full and 150000 ms elapsed, the count is 2 and the level
        // drops to 1.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMs);
        int min = this.queue.size() == this.queueCapacity ? Math.min(100, this.currentLevel + currentTimeMillis) : Math.max(0, this.currentLevel - currentTimeMillis);
        // The timestamp resets only when the level moves, so partial intervals keep accumulating
        // across calls.
        if (this.currentLevel != min) {
            this.currentLevel = min;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(SessionReport sessionReport, TaskCompletionSource taskCompletion) {
        StringBuilder sb = new StringBuilder();
        sb.append("Sending report through Google DataTransport: ");
        sb.append(sessionReport.id);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", sb.toString(), null);
        }
        callback.schedule(Event.ofUrgent(sessionReport.report), new IndexedCallback(taskCompletion, 13, sessionReport));
    }
}
