/*
 * Receives logged events as an m0_2 callback and forwards them in one of two shapes chosen by
 * kind. Kind 0 forwards only names found in the target's x set, renames them through l0_2.f when
 * that gives a non-null result, and sends them with code 2. Any other kind drops events with a
 * null or "crash" origin or a name in b_2.a, then sends name, timestamp and params with code 3.
 */
package analytics;

import android.os.Bundle;

import analytics.b_2;
import analytics.d_2;

import com.google.android.gms.internal.measurement.g1;

import j3.l0_2;
import j3.m0_2;

import java.util.HashSet;

public final class AnalyticsEventListener
implements m0_2 {
    /**
     * Selects the branch in a: 0 treats target as a g1, any other value treats it as a d_2.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(long timestampMillis, Bundle params, String origin, String name) {
        Object object = this.target;
        switch (this.kind) {
            default: {
                // Breaking here ends the call without sending anything, the same as the return
                // below.
                if (origin == null || origin.equals("crash")) break;
                if (b_2.a.contains(name)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putLong("timestampInMillis", timestampMillis);
                bundle.putBundle("params", params);
                ((bB)((d_2)object).x).f(3, bundle);
                break;
            }
            case 0: {
                g1 measurement = (g1)object;
                if (!((HashSet)measurement.x).contains(name)) break;
                Bundle bundle = new Bundle();
                HashSet excluded = b_2.a;
                String mapped = l0_2.f(name, l0_2.c, l0_2.a);
                if (mapped != null) {
                    name = mapped;
                }
                bundle.putString("events", name);
                ((bB)measurement.y).f(2, bundle);
            }
        }
    }
}
