/*
 * Shows a document list in a recycler view under MainActivity's media tab strip, and hands a
 * chosen file to another app to open or share. onAttach calls FragmentInjection.inject before the
 * base attach. onCreateView inflates fragment_document and checks that each required view exists
 * before it builds FragmentBinding. onViewCreated then selects the documents tab, points the other
 * tabs at DocumentFragmentClickListener, attaches MediaListAdapter and starts documentLifecycle in
 * the view's lifecycle scope. The view-bound fields are released in onDestroyView, and
 * MainActivity's drawer stays locked from onResume until onStop.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.functions.ShareHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.Ju
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity

import app.coroutines.DocumentFragmentClickListener
import app.coroutines.documentLifecycle
import app.coroutines.FragmentMenuProvider
import app.coroutines.TabClickListener
import databinding.FragmentBinding
import app.decoration.ItemSpacingDecoration
import fragment.FragmentInjection
import databinding.ToolbarLayoutBinding
import app.dialog2.PreferenceStore
import databinding.NativeAdCardBinding
import app.listeners.ListenerAdapter
import app.recovery.StateHolder
import app.functions.IndexedLambda
import app.dialog2.PreferenceStoreFactory
import app.ui.fragments.MediaListAdapter
import tabstyle.deselectTab
import tabstyle.selectTab
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.launch

import java.io.File

class DocumentFragment : Fragment() {

    /**
     * Set only when onCreateView returns normally and cleared in onDestroyView; the binding!! uses
     * in onViewCreated depend on that order.
     */
    var binding: FragmentBinding? = null
    /**
     * Created in onViewCreated and dropped in onDestroyView, so it never outlives the recycler
     * view it is attached to.
     */
    var adapter: MediaListAdapter? = null
    /**
     * Cleared in onDestroyView so the fragment holds no menu past its view.
     */
    var menu: Menu? = null
    /**
     * Created in onViewCreated from the host activity, dismissed in onDestroyView, and cancelled
     * in onDestroy if it is still showing.
     */
    var dialog: Dialog? = null
    /**
     * Nothing in this class assigns it; documentViewModel throws NullPointerException if read
     * while it is still null.
     */
    var stateHolder: StateHolder? = null
    // the view model injected into stateHolder
    val documentViewModel: StateHolder get() = stateHolder!!
    /**
     * Built on first read, which in this class is the language check in onViewCreated.
     */
    val preferences: PreferenceStore by lazy(PreferenceStoreFactory(this, 6))

    companion object {
        // The form IndexedLambda 4 calls for a tapped document.
        @JvmStatic
        fun openOrShareFile(fragment: DocumentFragment, file: File, host: FragmentActivity, open: Boolean) =
            fragment.openOrShareFile(file, host, open)
    }

    // Opens the file in a viewer when open is true, otherwise shares it
    fun openOrShareFile(file: File, host: FragmentActivity, open: Boolean) {
        // The file travels as this content URI, and the read grant added below applies to it.
        val uri = ShareHelper.uriFor(host, file)
        Log.d("File", file.absolutePath + " uri = " + uri)
        // Assigned in either branch so that the shared type, flags and extras below apply to both
        // the view and the send intent.
        val intent: Intent
        if (open) {
            intent = Intent(Intent.ACTION_VIEW)
        } else {
            intent = Intent(Intent.ACTION_SEND)
            // The send intent carries the URI both as EXTRA_STREAM and, after the chain below, as
            // its data.
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.share_subject))
        }
        // MIME type picked from the file name
        val mimeType = if (Ju.u(file, "toString(...)", ".doc") || Ju.u(file, "toString(...)", ".docx")) {
            "application/msword"
        } else if (Ju.u(file, "toString(...)", ".pdf")) {
            Log.d("File", "pdf file intent")
            "application/pdf"
        } else if (Ju.u(file, "toString(...)", ".ppt") || Ju.u(file, "toString(...)", ".pptx")) {
            "application/vnd.ms-powerpoint"
        } else if (Ju.u(file, "toString(...)", ".xls") || Ju.u(file, "toString(...)", ".xlsx")) {
            "application/vnd.ms-excel"
        } else if (Ju.u(file, "toString(...)", ".zip")) {
            "application/zip"
        } else if (Ju.u(file, "toString(...)", ".rar")) {
            "application/vnd.rar"
        } else if (Ju.u(file, "toString(...)", ".rtf")) {
            "application/rtf"
        } else if (Ju.u(file, "toString(...)", ".wav")) {
            "audio/x-wav"
        } else if (Ju.u(file, "toString(...)", ".mp3")) {
            "audio/mpeg"
        } else if (Ju.u(file, "toString(...)", ".gif")) {
            "image/gif"
        } else if (Ju.u(file, "toString(...)", ".jpg") || Ju.u(file, "toString(...)", ".jpeg")) {
            "image/jpeg"
        } else if (Ju.u(file, "toString(...)", ".png")) {
            "image/png"
        } else if (Ju.u(file, "toString(...)", ".txt")) {
            "text/plain"
        } else if (Ju.u(file, "toString(...)", ".3gp") || Ju.u(file, "toString(...)", ".mpg")
            || Ju.u(file, "toString(...)", ".mpeg") || Ju.u(file, "toString(...)", ".mpe")
            || Ju.u(file, "toString(...)", ".mp4") || Ju.u(file, "toString(...)", ".avi")
        ) {
            "video/*"
        } else {
            "*/*"
        }
        intent.setDataAndType(uri, mimeType)
        // setFlags replaces every earlier flag, so it must come before addFlags or it would wipe
        // out NEW_TASK; the read grant lets the receiving app open the URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.share_subject))
        // The same promotional text is attached whether the file is opened or shared.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Did you know that you can recover the deleted chat and media with this app.\n Try it now! \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery"
        )
        // context is null once the fragment is detached, and then nothing launches. When no
        // installed app handles the intent, ActivityNotFoundException is caught and only logged,
        // so the tap has no visible effect.
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.d("TAG", "No Intent available to handle action")
        }
    }

    /**
     * Releases the view-bound references once the view is gone; the fragment instance itself may
     * live on and later build a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menu = null
        adapter = null
        dialog?.dismiss()
        binding = null
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setDrawerLocked(true)
    }

    /**
     * Unlocks the drawer before the base onStop, pairing with the lock in onResume.
     */
    override fun onStop() {
        (activity as MainActivity).setDrawerLocked(false)
        super.onStop()
    }
    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever it sets is in place for the base attach and for
        // every later callback.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_document, container, false)
        // Looks up the layout's views by id; the last id tried names the missing view
        var missingId = 2131296394
        // missingId is updated before each lookup. The first lookup that returns null skips every
        // nested block and falls to the throw, which reports that lookup's id.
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
                                missingId = 2131296788
                                val noDeletedDocument = ViewBindings.findChildViewById(view, 2131296788) as ConstraintLayout?
                                if (noDeletedDocument != null) {
                                    missingId = 2131296852
                                    val progressBar = ViewBindings.findChildViewById(view, 2131296852) as ProgressBar?
                                    if (progressBar != null) {
                                        missingId = 2131296862
                                        val recyclerView = ViewBindings.findChildViewById(view, 2131296862) as RecyclerView?
                                        if (recyclerView != null) {
                                            missingId = 2131296915
                                            val toolbarView = ViewBindings.findChildViewById<View>(view, 2131296915)
                                            if (toolbarView != null) {
                                                ToolbarLayoutBinding.bind(toolbarView)
                                                missingId = 2131297005
                                                if ((ViewBindings.findChildViewById(view, 2131297005) as TextView?) != null) {
                                                    // The root must itself be a ConstraintLayout; any
                                                    // other root type throws ClassCastException here.
                                                    val root = view as ConstraintLayout
                                                    // Reached only when all lookups succeeded, so every
                                                    // argument passed here is non-null.
                                                    binding = FragmentBinding(
                                                        root, frameLayout, nativeContainer,
                                                        noDeletedDocument, progressBar, recyclerView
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
        // getResourceName turns the numeric id into its resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any setup when the fragment has no activity, which leaves dialog and
        // adapter unset.
        val ctx = activity ?: return
        val host = ctx as MainActivity
        // dialog and adapter are created before the readiness check, so both exist even when the
        // tab and list setup below is skipped.
        dialog = Dialog(ctx)
        adapter = MediaListAdapter()

        // When MainActivity's binding is not ready, the tabs, the recycler view and
        // documentLifecycle are all left untouched; only the menu provider below is still added.
        if (host.isBindingReady()) {
            val photosTitle  = host.mainBinding.mediaTabs.photosTitle
            val videosTitle = host.mainBinding.mediaTabs.videosTitle
            val audiosTitle = host.mainBinding.mediaTabs.audiosTitle
            val voiceTitle = host.mainBinding.mediaTabs.voiceTitle
            val documentsTitle = host.mainBinding.mediaTabs.documentsTitle
            val stickersTitle = host.mainBinding.mediaTabs.stickersTitle
            val gifsTitle = host.mainBinding.mediaTabs.gifsTitle

            // Exactly one tab is styled as selected and the other six as deselected, so the strip
            // matches this screen.
            documentsTitle.selectTab(ctx)
            videosTitle.deselectTab(ctx)
            photosTitle.deselectTab(ctx)
            audiosTitle.deselectTab(ctx)
            voiceTitle.deselectTab(ctx)
            stickersTitle.deselectTab(ctx)
            gifsTitle.deselectTab(ctx)

            // A tap on documents goes to TabClickListener with 1. Each other tab gets its own
            // index, 0 to 5 in the order photos, videos, audios, voice, stickers, gifs.
            documentsTitle.setOnClickListener(TabClickListener(documentsTitle, ctx, 1))
            photosTitle.setOnClickListener(DocumentFragmentClickListener(this, 0))
            videosTitle.setOnClickListener(DocumentFragmentClickListener(this, 1))
            audiosTitle.setOnClickListener(DocumentFragmentClickListener(this, 2))
            voiceTitle.setOnClickListener(DocumentFragmentClickListener(this, 3))
            stickersTitle.setOnClickListener(DocumentFragmentClickListener(this, 4))
            gifsTitle.setOnClickListener(DocumentFragmentClickListener(this, 5))
            val horizontalScrollView = host.mainBinding.mediaTabs.scrollView
            // Right-to-left languages scroll the tab strip to its left end
            when (preferences.languageCode) {
                "ar", "fa", "iw" -> horizontalScrollView.fullScroll(View.FOCUS_LEFT)
                else -> horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }
            // binding is non-null here because onViewCreated runs only after onCreateView has
            // returned its root.
            binding!!.recyclerView.adapter = adapter
            binding!!.recyclerView.addItemDecoration(ItemSpacingDecoration(ctx))
            // Being tied to the view lifecycle, the coroutine is cancelled when the view is
            // destroyed, not when the fragment is.
            viewLifecycleOwner.lifecycleScope.launch { documentLifecycle(this@DocumentFragment) }
            // This is the tapped-file callback that leads to openOrShareFile.
            adapter?.onSaveListener = IndexedLambda(this, 4, ctx)

            adapter?.context = ListenerAdapter(this, 1)
        }

        // Options menu tied to the view lifecycle
        activity?.addMenuProvider(FragmentMenuProvider(2, this), viewLifecycleOwner)
    }

    /**
     * Acts only on a dialog still showing at destroy time; cancel, unlike the dismiss in
     * onDestroyView, also fires any cancel listener set on the dialog.
     */
    override fun onDestroy() {
        dialog?.let { if (it.isShowing) it.cancel() }
        super.onDestroy()
    }


}
