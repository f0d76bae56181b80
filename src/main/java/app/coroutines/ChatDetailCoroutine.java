package app.coroutines;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChatDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is set only by create. invokeSuspend reads it back as the scope for its launches.
     */
    public Object coroutineScope;

    public final ChatDetailFragment fragment;

    public ChatDetailCoroutine(ChatDetailFragment chatDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chatDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Going through create gives a fresh copy that carries the scope passed in here.
        ChatDetailCoroutine copy = (ChatDetailCoroutine) create(scope, (Continuation) obj2);
        copy.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatDetailCoroutine copy = new ChatDetailCoroutine(this.fragment, continuation);
        // invokeSuspend casts this field to the scope and launches both flows in it, so every copy
        // has to carry it.
        copy.coroutineScope = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        ChatDetailFragment chatDetailFragment = this.fragment;
        // launches both child coroutines in this scope
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> ChatDetailFirstFlowCoroutineKt.ChatDetailFirstFlowCoroutine(chatDetailFragment, c));
        // This runs right after the first launch. invokeSuspend then returns unit with no further
        // work.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> ChatDetailSecondFlowCoroutineKt.ChatDetailSecondFlowCoroutine(chatDetailFragment, c));
        return Unit.INSTANCE;
    }
}
