package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ChatDetailCoroutine extends C5.f_2 implements I5.p_2 {

    /**
     * This is set only by j. m reads it back as the scope for its launches.
     */
    public Object coroutineScope;

    public final ChatDetailFragment fragment;

    public ChatDetailCoroutine(ChatDetailFragment chatDetailFragment, A5.d_2 continuation) {
        super(continuation);
        this.fragment = chatDetailFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R5.u_2 scope = (R5.u_2) obj;
        // Going through j gives a fresh copy that carries the scope passed in here.
        ChatDetailCoroutine copy = (ChatDetailCoroutine) j((A5.d_2) obj2, scope);
        Object unit = Unit.INSTANCE;
        copy.m(unit);
        return unit;
    }

    @Override
    public final A5.d_2 j(A5.d_2 continuation, Object obj) {
        ChatDetailCoroutine copy = new ChatDetailCoroutine(this.fragment, continuation);
        // m casts this field to the scope and launches both flows in it, so every copy has to
        // carry it.
        copy.coroutineScope = obj;
        return copy;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        R5.u_2 scope = (R5.u_2) this.coroutineScope;
        ChatDetailFragment chatDetailFragment = this.fragment;
        // launches both child coroutines in this scope
        R5.x_2.m(scope, null, (s, c) -> ChatDetailFirstFlowCoroutineKt.ChatDetailFirstFlowCoroutine(chatDetailFragment, c), 3);
        // This runs right after the first launch. m then returns unit with no further work.
        R5.x_2.m(scope, null, (s, c) -> ChatDetailSecondFlowCoroutineKt.ChatDetailSecondFlowCoroutine(chatDetailFragment, c), 3);
        return Unit.INSTANCE;
    }
}
