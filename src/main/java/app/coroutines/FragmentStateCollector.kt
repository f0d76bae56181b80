/*
 * Drives UI and state updates from a flow, with the behaviour fixed by the stateIndex given at
 * construction. For indices 0 to 7, each emitted value is a holder rendered into one of eight list
 * fragments. An EmptyHolder shows the progress bar. A DefaultableHolder swaps the progress bar for
 * the list, feeds the list to the adapter's differ and, after a 100 ms pause, shows the spinner
 * menu item. A SimpleHolder shows the empty-state view and hides the spinner. Any other index
 * turns an emitted list into one of those holder types and stores it in the owner's StateHolder.
 * handleState is a second entry point that runs emit and returns Unit.
 */
package app.coroutines

import android.util.Log
import android.view.View
import utils.UiUtils
import app.dialog2.DefaultableHolder
import app.dialog2.EmptyHolder
import app.dialog2.NullableHolder
import app.dialog2.SimpleHolder
import app.recovery.StateHolder
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * owner is typed Any and is cast inside emit, so the pairing of owner and stateIndex is checked
 * only at runtime. For example, index 3 needs a GifFragment and any index above 7 needs a
 * StateHolder; a mismatch throws ClassCastException on the first emission, not at construction.
 */
class FragmentStateCollector(
    val owner: Any,
    val stateIndex: Int,
) : FlowCollector<Any?> {

    // 0..7: renders a state into one of the fragments; otherwise publishes a result list to a StateHolder
    override suspend fun emit(value: Any?) {
        // The outer range check decides how value itself is read. Inside 0..7 it must be a holder,
        // and anywhere else a list. The same instance therefore never accepts both shapes.
        when (stateIndex) {
            in 0..7 -> {

                // The cast is to a non-null type, so emitting null here throws instead of being
                // ignored. A NullableHolder of any subtype other than the three handled below
                // matches no branch and leaves the screen unchanged.
                val state = value as NullableHolder
                // Maps the index to a fragment: 0 audio, 1 chat, 2 document, 3 GIF, 4 image, 5
                // sticker, 6 video. The outer range already limits the index to 0..7, so the else
                // branch below is reached by 7 alone.
                when (stateIndex) {
                    0 -> {
                        // Every branch below dereferences binding with !!, so an emission that
                        // arrives while the fragment has no binding throws a NullPointerException.
                        val fragment = owner as AudioFragment

                        when (state) {
                            is EmptyHolder -> {
                                // Only the progress bar is touched. The list and the empty-state
                                // view keep whatever visibility the previous state left them in.
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                // Both adapter and differ are reached through safe calls. If
                                // either is null the list is dropped with no error, but the
                                // visibility changes above have already been applied. The cast to
                                // List<Nothing>? is unchecked, so element types are not verified
                                // at this point.
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                // delay suspends for 100 ms before the menu is read, and the menu
                                // may be null, in which case the spinner item is skipped. Because
                                // delay is cancellable, a collection cancelled during the pause
                                // leaves the spinner as it was.
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                // The native container is hidden by setting visibility directly
                                // rather than through UiUtils, and it is left hidden. No other
                                // branch here makes it visible again.
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }

                    // Follows the same three-state pattern as the audio branch, but the
                    // empty-state view is noDeletedChat.
                    1 -> {
                        val fragment = owner as ChatFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.noDeletedChat, false)
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                // The chat layout hides adContainer, where the other fragments
                                // hide nativeContainer.
                                fragment.binding!!.adContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedChat, true)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }

                    // Follows the same three-state pattern, with noDeletedDocument as the
                    // empty-state view.
                    2 -> {
                        val fragment = owner as DocumentFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedDocument, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedDocument, true)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }

                    // GIF branch; identical in effect to the audio branch, with the visibility
                    // calls in a different order.
                    3 -> {
                        val fragment = owner as GifFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }

                    // Image branch; in addition to the shared pattern, it logs on the list and
                    // empty-state paths.
                    4 -> {
                        val fragment = owner as ImageFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                // Logs whether the menu is still null at the moment the list
                                // arrives. This is the condition that decides whether the spinner
                                // call after the delay has any effect.
                                Log.d("TAG", "Success ${fragment.menu==null}")
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)

                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                // Logged after the visibility changes and before the pause, under
                                // the same tag as the list path.
                                Log.d("TAG", "Error")
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)

                            }
                        }
                    }

                    // Sticker branch; same views and sequence as the audio branch.
                    5 -> {
                        val fragment = owner as StickerFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }

                    // Video branch; same effect as the audio branch.
                    6 -> {
                        val fragment = owner as VideoFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                fragment.adapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)

                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)

                            }
                        }
                    }

                    else -> {
                        // Voice-note branch, reached only by index 7.
                        val fragment = owner as VoiceNoteFragment

                        when (state) {
                            is EmptyHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, true)

                            }

                            is DefaultableHolder -> {
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, true)
                                // Uses audioAdapter instead of adapter. The null-skip behaviour is
                                // the same: with no adapter or differ, the list is discarded
                                // silently.
                                fragment.audioAdapter?.differ?.submitList(
                                    state.value as List<Nothing>?
                                )
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(true)
                            }

                            is SimpleHolder -> {
                                fragment.binding!!.nativeContainer.visibility =
                                    View.GONE
                                UiUtils.setVisible(fragment.binding!!.progressBar, false)
                                UiUtils.setVisible(fragment.binding!!.recyclerView, false)
                                UiUtils.setVisible(fragment.binding!!.noDeletedMedia, true)
                                delay(100)
                                fragment.menu?.findItem(R.id.spinner)
                                    ?.setVisible(false)
                            }
                        }
                    }
                }
            }

            else -> {

                // The cast is to a non-null List, so emitting null or a non-list throws here. The
                // elements are not inspected; their type passes through as-is to the holder.
                val states = value as List<*>
                // The result is written into the owner's state value rather than rendered
                // directly. The holder types produced here are the same ones the fragment branches
                // above know how to display.
                val holder = owner as StateHolder
                // Emptiness decides which holder is produced. An empty list becomes
                // SimpleHolder(null), which a fragment branch shows as the empty-state view. A
                // list such as [a, b] becomes DefaultableHolder([a, b], 0), which a fragment
                // branch shows as the recycler list.
                if (states.isEmpty()) {
                    holder.state.value = SimpleHolder(null)
                } else {
                    holder.state.value = DefaultableHolder(states, 0)
                }

            }
        }
    }



    // Java continuations (ResumableCoroutine, BlockContinuationA-G) re-enter the collector here.
    suspend fun handleState(value: Any?): Any? {
        // Runs the full emit logic, including the 100 ms suspension on the fragment paths. Any
        // cast or binding exception propagates to the caller of handleState.
        emit(value)
        // Unit is returned whatever emit did, so callers cannot tell the list path, the empty path
        // or the state-holder path apart from the return value.
        return Unit
    }
}
