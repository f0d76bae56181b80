package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** repeatOnLifecycle(Lifecycle.State.STARTED, block) under another name. */
suspend fun LifecycleOwner.k(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
