package support;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a merged holder of a value and the callbacks waiting on it. */
public class ValueHolder {
    public Object value;
    public final List callbacks = new ArrayList();

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
