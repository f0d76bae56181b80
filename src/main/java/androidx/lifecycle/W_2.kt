package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * androidx lifecycle coroutine helpers under another name: g = LifecycleOwner.lifecycleScope,
 * i = ViewModel.viewModelScope, k = repeatOnLifecycle(STARTED) (the same as [k]).
 */
object W_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    suspend fun k(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.k(block)
}
