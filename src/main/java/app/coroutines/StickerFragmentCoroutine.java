package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StickerFragmentCoroutine extends C5.f_2 implements I5.p_2 {

    public final StickerFragment fragment;

    public StickerFragmentCoroutine(StickerFragment stickerFragment, A5.d_2 continuation) {
        super(continuation);
        this.fragment = stickerFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R5.u_2 scope = (R5.u_2) obj;
        // Each call works on a fresh copy bound to the given continuation. Unlike
        // ChatDetailCoroutine, the scope argument is not kept.
        StickerFragmentCoroutine copy = (StickerFragmentCoroutine) j((A5.d_2) obj2, scope);
        Object unit = Unit.INSTANCE;
        copy.m(unit);
        return unit;
    }

    @Override
    public final A5.d_2 j(A5.d_2 continuation, Object obj) {
        return new StickerFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        StickerFragment stickerFragment = this.fragment;
        androidx.fragment.app.FragmentActivity menuHost = stickerFragment.h();
        if (menuHost != null) {
            // The menu provider is registered only when h() returns non-null. Otherwise the
            // coroutine finishes without doing anything.
            menuHost.addMenuProvider(new FragmentMenuProvider(6, stickerFragment), stickerFragment.o());
        }
        return Unit.INSTANCE;
    }
}
