package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body with no suspension point. Each run gets its own instance from j and then calls
 * openWhatsAppMediaTree once.
 */
public final class HomeBackupContinuation extends C5.f_2 implements I5.p_2 {
    public final HomeFragment fragment;

    public HomeBackupContinuation(HomeFragment homeFragment, A5.d_2 continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        HomeBackupContinuation homeBackupContinuation = (HomeBackupContinuation) j((A5.d_2) obj2, (R5.u_2) obj);
        Object unit = Unit.INSTANCE;
        homeBackupContinuation.m(unit);
        return unit;
    }

    /**
     * The second argument is ignored. Only the fragment and continuation carry over.
     */
    @Override
    public final A5.d_2 j(A5.d_2 continuation, Object obj) {
        return new HomeBackupContinuation(this.fragment, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.openWhatsAppMediaTree();
        return Unit.INSTANCE;
    }
}
