package datatransport;

import com.google.android.datatransport.Priority;

/** DataTransport's Event, built from a payload and a priority (no event code). */
public final class Event<T> extends com.google.android.datatransport.Event<T> {
    private final T payload;
    private final Priority priority;

    public Event(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
