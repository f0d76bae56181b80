package R5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

/**
 * kotlinx.coroutines builders under another name: m = launch (as coroutines.CoroutineBuilders),
 * a = CoroutineScope(context), e = Job.cancel, q = the job state's value (unboxState).
 */
public final class x_2 {
    public static Job m(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return coroutines.CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void e(Job job) {
        job.cancel(null);
    }

    public static Object q(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
