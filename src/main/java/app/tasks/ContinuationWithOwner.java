/*
 * Wraps a waiting continuation of the owner-tracking mutex, so that when the lock is handed to
 * this waiter the mutex's owner field is set and an unlock handler is attached. Every call except
 * i is passed straight to the delegate.
 */
package app.tasks;

import E2.m_2;

import R5.e_2;
import R5.f_2;
import R5.q0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import W5.u_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContinuationWithOwner implements e_2, q0_2 {
    public final f_2 delegate;
    /**
     * Owner value written into the mutex and passed to unlock; the constructor sets it to null.
     */
    public final Object result;
    public final MutexWithOwner owner;

    public ContinuationWithOwner(MutexWithOwner mutex, f_2 delegate) {
        this.owner = mutex;
        this.delegate = delegate;
        this.result = null;
    }

    @Override // R5.e_2
    public final CoroutineContext getContext() {
        return this.delegate.A;
    }

    @Override // R5.q0_2
    public final void a(u_2 segment, int index) {
        this.delegate.a(segment, index);
    }

    @Override // R5.e_2
    public final void k(Object token) {
        this.delegate.k(token);
    }

    @Override // R5.e_2
    public final m_2 i(Object obj, Function1 onCancellation) {
        MutexWithOwner mutex = this.owner;
        Object unit = obj;
        // The handler is given to the delegate as the cancellation callback, so the mutex is
        // released if the resumed waiter is cancelled.
        SemaphoreResumeHandler unlockHandler = new SemaphoreResumeHandler(mutex, this, 1);
        m_2 token = this.delegate.i(unit, unlockHandler);
        // A non-null token means the resume succeeded, so only then is the owner recorded.
        if (token != null) {
            MutexWithOwner.ownerUpdater.set(mutex, this.result);
        }
        return token;
    }

    @Override // R5.e_2
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override // R5.e_2
    public final void h(CoroutineDispatcher value) {
        this.delegate.h(value);
    }
}
