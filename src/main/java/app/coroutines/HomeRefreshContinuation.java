package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body with no suspension point. Each run gets its own instance from j and then calls
 * openWhatsAppMediaTree once.
 */
public final class HomeRefreshContinuation extends C5.f_2 implements I5.p_2 {
    public final HomeFragment fragment;

    public HomeRefreshContinuation(HomeFragment homeFragment, A5.d_2 continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        HomeRefreshContinuation homeRefreshContinuation = (HomeRefreshContinuation) j((A5.d_2) obj2, (R5.u_2) obj);
        Object unit = Unit.INSTANCE;
        homeRefreshContinuation.m(unit);
        return unit;
    }

    /**
     * The second argument is ignored. Only the fragment and the new continuation carry over.
     */
    @Override
    public final A5.d_2 j(A5.d_2 continuation, Object obj) {
        return new HomeRefreshContinuation(this.fragment, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.openWhatsAppMediaTree();
        return Unit.INSTANCE;
    }
}
