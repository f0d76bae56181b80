/*
 * Turns invalidated table ids into table names for one InvalidationTracker.Observer.
 * notifyInvalidatedTables collects the names whose ids appear in the given set and calls
 * onInvalidated only if at least one matched. The id and name arrays must line up index by index.
 * The constructor caches a one-element name set for the single-table case and rejects arrays of
 * unequal length.
 */
package app.room;

import androidx.room.InvalidationTracker;
import java.util.Collections;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.builders.SetBuilder;

public final class ObserverWrapper {
    public final InvalidationTracker.Observer tracker;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tableNameSet;

    public ObserverWrapper(InvalidationTracker.Observer tracker, int[] tableIds, String[] tableNames) {
        this.tracker = tracker;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        Set set;
        if (!(tableNames.length == 0)) {
            set = Collections.singleton(tableNames[0]);
            Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        } else {
            set = EmptySet.INSTANCE;
        }
        this.tableNameSet = set;

        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void notifyInvalidatedTables(Set set) {
        Intrinsics.checkNotNullParameter(set, "invalidatedTablesIds");
        int[] ids = this.tableIds;
        int length = ids.length;
        Set invalidatedNames = EmptySet.INSTANCE;
        // With ids {3, 7}, names {a, b} and invalidated ids {7}, only index 1 matches, so the
        // observer receives {b}. With {5}, nothing matches and onInvalidated is not called.
        if (length > 1) {
            SetBuilder builder = new SetBuilder();
            int i = 0;
            int i2 = 0;
            while (true) {
                int[] allIds = this.tableIds;
                if (i < allIds.length) {
                    if (set.contains(Integer.valueOf(allIds[i]))) {
                        builder.add(this.tableNames[i2]);
                    }
                    i++;
                    i2++;
                } else {
                    // The collected names are wrapped as unmodifiable before they reach the
                    // observer.
                    invalidatedNames = Collections.unmodifiableSet(builder);
                    break;
                }
            }
        } else if (length == 1) {
            if (set.contains(Integer.valueOf(ids[0]))) {
                invalidatedNames = this.tableNameSet;
            }
        }
        if (!invalidatedNames.isEmpty()) {
            this.tracker.onInvalidated(invalidatedNames);
        }
    }
}
