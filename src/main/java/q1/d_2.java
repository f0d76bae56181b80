package q1;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * androidx.room.InvalidationTracker.Observer under the shrunk name app.room.ObserverWrapper uses:
 * j(tables) = onInvalidated(tables).
 */
public abstract class d_2 extends InvalidationTracker.Observer {
    protected d_2(String[] tables) {
        super(tables);
    }

    public final void j(Set<String> tables) {
        onInvalidated(tables);
    }
}
