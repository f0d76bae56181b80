/*
 * Lists recovered chats inside MainActivity. Rows can be swiped away, and tapping a chat opens its
 * detail screen. Views are checked and bound the same way as in the audio list, failing with the
 * first missing view's id. On view creation it sends a "show_now" local broadcast, attaches the
 * adapter and swipe helper, and starts loading in a view-scoped coroutine. navigateToChat passes
 * the selected chat's name to the detail screen.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import app.ui.fragments.ChatListAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import databinding.FragmentBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.functions.IndexedLambda
import fragment.FragmentInjection
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import app.coroutines.chatLifecycle
import app.coroutines.FragmentMenuProvider
import app.coroutines.SwipeDeleteCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import recyclerview.DividerDecoration
import app.recovery.StateHolder
import androidx.viewbinding.ViewBindings

class ChatFragment : Fragment() {
    var binding: FragmentBinding? = null
    var adapter: ChatListAdapter? = null
    var menu: Menu? = null
    var dialog: Dialog? = null
    /**
     * Read by navigateToChat to fill the "name" argument, and cleared in onDestroyView.
     */
    @JvmField var chat: Chat? = null
    var itemAdapter: StateHolder? = null
    // the view model injected into itemAdapter
    val chatViewModel: StateHolder get() = itemAdapter!!



    companion object {
        /**
         * Navigates only while the chat list is the current destination. A second call, such as
         * from a double tap after the detail screen is already showing, is ignored instead of
         * failing to find the action. A null chat sends a null name.
         */
        @JvmStatic
        fun navigateToChat(fragment: ChatFragment) {
            val bundle: Bundle = Bundle()
            bundle.putString("name", fragment.chat?.name)
            val destination: NavDestination? = NavHostFragment.findNavController(fragment).currentDestination
            if (destination != null && destination.id == R.id.chatFragment) {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_chatFragment_to_chatDetailFragment, bundle, null)
            }
        }
    }
    override fun onAttach(context: Context) {
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        // Same lookup chain as the audio list: missingId tracks the id being checked, so the
        // exception names the first absent view.
        var missingId = 2131296394
        val adViewContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131296394)
        if (adViewContainer != null) {
            missingId = 2131296405
            val adView: FrameLayout? = ViewBindings.findChildViewById(view, 2131296405)
            if (adView != null) {
                missingId = 2131296638
                val chatList: RecyclerView? = ViewBindings.findChildViewById(view, 2131296638)
                if (chatList != null) {
                    missingId = 2131296641
                    val closeAd: ImageView? = ViewBindings.findChildViewById(view, 2131296641)
                    if (closeAd != null) {
                        missingId = 2131296680
                        val textAd: TextView? = ViewBindings.findChildViewById(view, 2131296680)
                        if (textAd != null) {
                            missingId = 2131296787
                            val noDeletedChat: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131296787)
                            if (noDeletedChat != null) {
                                missingId = 2131296852
                                val progressbar: ProgressBar? = ViewBindings.findChildViewById(view, 2131296852)
                                if (progressbar != null) {
                                    missingId = 2131297005
                                    val noDataFound: TextView? = ViewBindings.findChildViewById(view, 2131297005)
                                    if (noDataFound != null) {
                                        val root = view as ConstraintLayout
                                        // Unlike the audio list, this binding keeps the ad
                                        // container itself alongside the ad view.
                                        binding = FragmentBinding(
                                            root, adViewContainer, adView, chatList, noDeletedChat, progressbar
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity
        if (act != null) {
            val mainActivity = act as MainActivity

            // The broadcast carries no extras. Only its "show_now" action identifies it.
            LocalBroadcastManager.getInstance(act).sendBroadcast(Intent("show_now"))
            adapter = ChatListAdapter()

            binding!!.recyclerView.adapter = adapter
            binding!!.recyclerView.addItemDecoration(DividerDecoration(act))

            // The callback gets the activity and this fragment, so swipe deletions can reach both.
            val itemCallBack = SwipeDeleteCallback(act, this)
            val touchHelper = ItemTouchHelper(itemCallBack)
            // attach the swipe helper to the chat list, detaching it from a previous list first
            touchHelper.attachToRecyclerView(binding!!.recyclerView)

            // Cancelled along with the view, so loading cannot touch a cleared binding.
            viewLifecycleOwner.lifecycleScope.launch { chatLifecycle(this@ChatFragment) }
            // Chat taps go through IndexedLambda with this fragment and the activity.
            adapter?.onChatClickListener = IndexedLambda(this, 3, act)
        }

        val menuHost: FragmentActivity? = activity
        if (menuHost != null) {
            // The provider is tied to viewLifecycleOwner and removed with the view. Index 1
            // distinguishes it from the audio list's 0.
            menuHost.addMenuProvider(FragmentMenuProvider(1, this), viewLifecycleOwner)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selected chat and view references are dropped when the view goes. The binding is
        // cleared last.
        chat = null
        adapter = null
        dialog?.dismiss()
        binding = null
    }

    override fun onResume() {
        // Locks the drawer while resumed. The cast requires a MainActivity host.
        super.onResume()
        (activity as MainActivity).setDrawerLocked(true)
    }

    override fun onPause() {
        (activity as MainActivity).setDrawerLocked(false)
        super.onPause()
    }

    override fun onStop() {
        // Only a dialog that is showing is cancelled, which also fires its cancel listener.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
        super.onStop()
    }
}
