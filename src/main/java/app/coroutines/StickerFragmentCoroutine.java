/*
 * Runs once as a coroutine body that attaches a menu provider to the sticker fragment's hosting
 * activity, bound to the fragment's view lifecycle. invoke builds a fresh instance through create
 * and runs its invokeSuspend once with Unit.
 */
package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StickerFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerFragment fragment;

    public StickerFragmentCoroutine(StickerFragment stickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = stickerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is passed on to create but not kept, because the body never needs it.
        StickerFragmentCoroutine copy = (StickerFragmentCoroutine) create(obj, (Continuation) obj2);
        copy.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before the fragment is
        // touched.
        ResultKt.throwOnFailure(obj);
        StickerFragment stickerFragment = this.fragment;
        // getActivity returns null when the fragment is not attached to an activity.
        androidx.fragment.app.FragmentActivity menuHost = stickerFragment.getActivity();
        if (menuHost != null) {
            // The menu provider is registered only when getActivity() returns non-null. Otherwise the
            // coroutine finishes without doing anything.
            menuHost.addMenuProvider(new FragmentMenuProvider(6, stickerFragment), stickerFragment.getViewLifecycleOwner());
        }
        return Unit.INSTANCE;
    }
}
