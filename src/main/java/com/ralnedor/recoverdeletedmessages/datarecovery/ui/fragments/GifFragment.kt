/*
 * Shows a media list for the gifs tab in a recycler view under MainActivity's media tab strip.
 * onAttach calls FragmentInjection.inject before the base attach. onCreateView inflates
 * fragment_gif and checks that each required view exists before it builds FragmentBinding.
 * onViewCreated then selects the gifs tab, points the other tabs at GifFragmentClickListener,
 * attaches a MediaListAdapter and launches GifFragmentCoroutine in the view's lifecycle scope. The
 * view-bound fields are released in onDestroyView, and the drawer stays locked from onResume until
 * onStop.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.app.Dialog
import android.content.Context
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

import app.coroutines.FragmentMenuProvider
import app.coroutines.GifFragmentClickListener
import app.coroutines.GifFragmentCoroutine
import app.coroutines.TabClickListener
import databinding.FragmentBinding
import fragment.FragmentInjection
import databinding.ToolbarLayoutBinding
import app.dialog2.PreferenceStore
import app.functions.LambdaAdapter
import databinding.NativeAdCardBinding
import app.recovery.StateHolder
import app.dialog2.PreferenceStoreFactory
import app.ui.fragments.MediaListAdapter
import tabstyle.deselectTab
import tabstyle.selectTab
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.launch

class GifFragment : Fragment() {

    /**
     * Set only when onCreateView returns normally and cleared in onDestroyView; onViewCreated's
     * binding!! relies on that.
     */
    var binding: FragmentBinding? = null
    /**
     * Created inside onViewCreated's readiness check, so it can stay null; every use below goes
     * through a safe call.
     */
    var adapter: MediaListAdapter? = null
    var menu: Menu? = null
    /**
     * Created only when MainActivity's binding is ready, so it may stay null; the safe calls in
     * onDestroyView and onDestroy allow for that.
     */
    var dialog: Dialog? = null
    /**
     * Nothing in this class assigns it; gifViewModel throws NullPointerException if read while it
     * is still null.
     */
    var stateHolder: StateHolder? = null
    // the view model injected into stateHolder
    val gifViewModel: StateHolder get() = stateHolder!!
    /**
     * Built on first read, which in this class is the language check in onViewCreated.
     */
    val preferences: PreferenceStore by lazy(PreferenceStoreFactory(this, 7))


    /**
     * Drops the view-bound references so that none outlives the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menu = null
        adapter = null
        dialog?.dismiss()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setDrawerLocked(true)
    }

    override fun onStop() {
        (activity as MainActivity).setDrawerLocked(false)
        super.onStop()
    }
    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever it sets is in place for every later callback.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gif, container, false)
        // Looks up the layout's views by id; the last id tried names the missing view
        var missingId = 2131296394
        // missingId is updated before each lookup. The first lookup that returns null falls
        // through to the throw, which names that id.
        if ((ViewBindings.findChildViewById(view, 2131296394) as ConstraintLayout?) != null) {
            missingId = 2131296405
            val frameLayout = ViewBindings.findChildViewById(view, 2131296405) as FrameLayout?
            if (frameLayout != null) {
                missingId = 2131296410
                val includedView = ViewBindings.findChildViewById<View>(view, 2131296410)
                if (includedView != null) {
                    NativeAdCardBinding.bind(includedView)
                    missingId = 2131296641
                    if ((ViewBindings.findChildViewById(view, 2131296641) as ImageView?) != null) {
                        missingId = 2131296680
                        if ((ViewBindings.findChildViewById(view, 2131296680) as TextView?) != null) {
                            missingId = 2131296771
                            val nativeContainer = ViewBindings.findChildViewById(view, 2131296771) as ConstraintLayout?
                            if (nativeContainer != null) {
                                // The empty-state and list ids checked here differ from the ones
                                // DocumentFragment checks; the remaining ids are the same.
                                missingId = 2131296789
                                val noDeletedMedia = ViewBindings.findChildViewById(view, 2131296789) as ConstraintLayout?
                                if (noDeletedMedia != null) {
                                    missingId = 2131296852
                                    val progressBar = ViewBindings.findChildViewById(view, 2131296852) as ProgressBar?
                                    if (progressBar != null) {
                                        missingId = 2131296863
                                        val recyclerView = ViewBindings.findChildViewById(view, 2131296863) as RecyclerView?
                                        if (recyclerView != null) {
                                            missingId = 2131296915
                                            val toolbarView = ViewBindings.findChildViewById<View>(view, 2131296915)
                                            if (toolbarView != null) {
                                                ToolbarLayoutBinding.bind(toolbarView)
                                                missingId = 2131297005
                                                if ((ViewBindings.findChildViewById(view, 2131297005) as TextView?) != null) {
                                                    // The layout root must be a ConstraintLayout, or the
                                                    // cast throws ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    // Reached only when all lookups succeeded, so every
                                                    // argument passed here is non-null.
                                                    binding = FragmentBinding(
                                                        root, frameLayout, nativeContainer,
                                                        noDeletedMedia, progressBar, recyclerView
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
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any setup when the fragment has no activity attached.
        val ctx = activity ?: return
        val host = ctx as MainActivity

        // All setup except the menu provider happens inside this check, so dialog and adapter stay
        // null when the binding is not ready.
        if (host.isBindingReady()) {
            val photosTitle  = host.mainBinding.mediaTabs.photosTitle
            val videosTitle = host.mainBinding.mediaTabs.videosTitle
            val audiosTitle = host.mainBinding.mediaTabs.audiosTitle
            val voiceTitle = host.mainBinding.mediaTabs.voiceTitle
            val documentsTitle = host.mainBinding.mediaTabs.documentsTitle
            val stickersTitle = host.mainBinding.mediaTabs.stickersTitle
            val gifsTitle = host.mainBinding.mediaTabs.gifsTitle


            // Only the gifs tab is styled as selected; the other six are deselected.
            gifsTitle.selectTab(ctx)
            photosTitle.deselectTab(ctx)
            videosTitle.deselectTab(ctx)
            audiosTitle.deselectTab(ctx)
            voiceTitle.deselectTab(ctx)
            documentsTitle.deselectTab(ctx)
            stickersTitle.deselectTab(ctx)

            // A tap on gifs goes to TabClickListener with 2. The other tabs get indexes 0 to 5 in
            // the order photos, videos, audios, voice, documents, stickers.
            gifsTitle.setOnClickListener(TabClickListener(gifsTitle, ctx, 2))
            photosTitle.setOnClickListener(GifFragmentClickListener(this, 0))
            videosTitle.setOnClickListener(GifFragmentClickListener(this, 1))
            audiosTitle.setOnClickListener(GifFragmentClickListener(this, 2))
            voiceTitle.setOnClickListener(GifFragmentClickListener(this, 3))
            documentsTitle.setOnClickListener(GifFragmentClickListener(this, 4))
            stickersTitle.setOnClickListener(GifFragmentClickListener(this, 5))

            dialog = Dialog(ctx)

            adapter = MediaListAdapter(ctx, 0)
            // Attached before the coroutine is launched; binding is non-null because onCreateView
            // returned normally.
            binding!!.recyclerView.adapter = adapter
            val horizontalScrollView = host.mainBinding.mediaTabs.scrollView
            // Right-to-left languages scroll the tab strip to its left end
            when (preferences.languageCode) {
                "ar", "fa", "iw" -> horizontalScrollView.fullScroll(View.FOCUS_LEFT)
                else -> horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }

            // The launch is scoped to the view lifecycle, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { GifFragmentCoroutine() }
            adapter?.onSaveListener = LambdaAdapter(this, 4)
        }

        // Options menu tied to the view lifecycle
        activity?.addMenuProvider(FragmentMenuProvider(3, this), viewLifecycleOwner)
    }

    override fun onDestroy() {
        // Acts only on a dialog still showing at destroy time; cancel also fires any cancel
        // listener set on the dialog.
        dialog?.let { if (it.isShowing) it.cancel() }
        super.onDestroy()
    }


}
