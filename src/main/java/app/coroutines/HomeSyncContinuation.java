package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with no suspension point. Each run gets its own instance from create and then calls
 * openWhatsAppMediaTree once.
 */
public final class HomeSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeSyncContinuation(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeSyncContinuation homeSyncContinuation = (HomeSyncContinuation) create(scope, (Continuation) completion);
        homeSyncContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is ignored. Only the fragment and continuation carry over.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeSyncContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.openWhatsAppMediaTree();
        return Unit.INSTANCE;
    }
}
