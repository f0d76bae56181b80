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
public final class HomeRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeRefreshContinuation(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeRefreshContinuation homeRefreshContinuation = (HomeRefreshContinuation) create(scope, (Continuation) completion);
        homeRefreshContinuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is ignored. Only the fragment and the new continuation carry over.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeRefreshContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.openWhatsAppMediaTree();
        return Unit.INSTANCE;
    }
}
