/*
 * Collects the document view model's state with FragmentStateCollector(fragment, 2), suspending
 * while it collects.
 */
package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment

suspend fun documentCollect(fragment: DocumentFragment) {
    fragment.documentViewModel.state.collect(FragmentStateCollector(fragment, 2))
}
