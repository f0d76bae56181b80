/*
 * Shows the stickers tab of a media screen hosted by MainActivity. onCreateView inflates the
 * layout, checks that each required child view exists and builds a FragmentBinding; onViewCreated
 * then uses that binding to attach a MediaListAdapter to the recycler view and start coroutines
 * tied to the view lifecycle. The tab strip belongs to the activity's binding, so the fragment
 * marks the stickers title selected, deselects the rest and gives every title its own click
 * listener. The drawer is locked while the fragment is resumed. The dialog, adapter, menu and
 * binding are dropped in onDestroyView, so they are only usable while a view exists.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog2.PreferenceStoreFactory;

import app.functions.LambdaAdapter;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import fragment.FragmentInjection;
import databinding.MediaTabsBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tabstyle.TabStyle;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import databinding.FragmentBinding;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import app.ui.fragments.MediaListAdapter;

import app.coroutines.StickerClickListener;
import app.coroutines.StickerLifecycleCoroutineKt;
import app.coroutines.StickerFragmentCoroutine;
import app.coroutines.TabClickListener;

import app.recovery.StateHolder;

import app.dialog2.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import databinding.NativeAdCardBinding;

import databinding.ToolbarLayoutBinding;

public final class StickerFragment extends Fragment
{
    public StateHolder mediaLoader;

    // the view model injected into mediaLoader
    public StateHolder getStickerViewModel() {
        return mediaLoader;
    }
    public Dialog dialog;
    public MediaListAdapter adapter;
    public final Lazy languageProvider = LazyKt.lazy(
            new PreferenceStoreFactory(this, 9)
    );
    /**
     * Assigned only by onCreateView and set back to null in onDestroyView, so it is null whenever
     * the fragment has no view.
     */
    public FragmentBinding binding;
    public Menu menu;

    @Override
    public final void onDestroyView() {
        // The dialog is dismissed before its reference is dropped so its window is closed rather
        // than left attached to the activity.
        super.onDestroyView();
        this.menu = null;
        this.adapter = null;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        // This lock is undone in onPause, so the drawer is locked only while this fragment is
        // resumed.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) ((MainActivity) activity).setDrawerLocked(true);
    }

    @Override
    public final void onPause() {
        // Unlocking happens before super.onPause, the mirror of onResume locking after
        // super.onResume.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) ((MainActivity) activity).setDrawerLocked(false);
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            dialog = new Dialog(activity);

            adapter = new MediaListAdapter(activity, 2);

            // When the activity binding is not ready, no tabs are styled, the adapter is never
            // attached and the first coroutine is not launched, though the coroutine below still
            // starts.
            if (mainActivity.isBindingReady()) {
                TextView textView = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).photosTitle;
                TextView videosTitle = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).videosTitle;
                TextView audiosTitle = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).audiosTitle;
                TextView textView2 = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).voiceTitle;
                TextView documentsTitle = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).documentsTitle;
                TextView stickersTitle = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).stickersTitle;
                TextView gifsTitle = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).gifsTitle;
                // Exactly one title, stickers, ends up selected and all six others deselected.
                TabStyle.selectTab(stickersTitle, activity);
                TabStyle.deselectTab(textView, activity);
                TabStyle.deselectTab(videosTitle, activity);
                TabStyle.deselectTab(audiosTitle, activity);
                TabStyle.deselectTab(textView2, activity);
                TabStyle.deselectTab(documentsTitle, activity);
                TabStyle.deselectTab(gifsTitle, activity);

                // The stickers title, already selected, gets a TabClickListener; the other six get
                // StickerClickListener with indexes 0 to 5 in the order photos, videos, audios,
                // voice, documents, gifs.
                stickersTitle.setOnClickListener(new TabClickListener(stickersTitle, activity, 4));
                textView.setOnClickListener(new StickerClickListener(this, 0));
                videosTitle.setOnClickListener(new StickerClickListener(this, 1));
                audiosTitle.setOnClickListener(new StickerClickListener(this, 2));
                textView2.setOnClickListener(new StickerClickListener(this, 3));
                documentsTitle.setOnClickListener(new StickerClickListener(this, 4));
                gifsTitle.setOnClickListener(new StickerClickListener(this, 5));

                HorizontalScrollView scrollView = ((MediaTabsBinding) mainActivity.getMainBinding().mediaTabs).scrollView;
                String languageCode = ((PreferenceStore) languageProvider.getValue()).getLanguageCode();
                // Worked example: "ar" hashes to 97*31+114 = 3121, "fa" to 3259 and "iw" to 3374;
                // the equals check after each hash match rejects other strings with the same hash.
                // "en" hashes to 3241, matches none and yields 66, View.FOCUS_RIGHT, while the
                // three listed codes yield 17, View.FOCUS_LEFT.
                int hashCode = languageCode.hashCode();
                // Arabic, Persian and Hebrew scroll the tab strip to the left end, other languages to the right end
                scrollView.fullScroll((hashCode != 3121 ? hashCode != 3259 ? hashCode != 3374 || !languageCode.equals("iw") : !languageCode.equals("fa") : !languageCode.equals("ar")) ? 66 : 17);
                // Not null here because onCreateView either assigns binding or throws.
                FragmentBinding binding =  this.binding;

                binding.recyclerView.setAdapter(adapter);

                // The view lifecycle scope cancels this coroutine when the view is destroyed, so
                // it never outlives the binding it may touch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, c) -> StickerLifecycleCoroutineKt.StickerLifecycleCoroutine(this, c));

                MediaListAdapter mediaListAdapter = adapter;
                // The save listener is set after the adapter is attached to the recycler view.
                if (mediaListAdapter != null) mediaListAdapter.onSaveListener = new LambdaAdapter(this, 5);
            }
        }
        // Launched on every view creation, even when there is no activity or its binding is not
        // ready.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StickerFragmentCoroutine(this, null));
    }

    @Override
    public final void onAttach(Context context) {
        // Injection runs before super.onAttach, so whatever it sets up, such as mediaLoader, is in
        // place before onCreateView and onViewCreated.
        FragmentInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_sticker, viewGroup, false);
        // missingId always holds the id of the view being checked, so when a lookup returns null
        // it names that view; it starts at the root-level constraint layout's id and is reassigned
        // before the first included view is looked up.
        int missingId = 2131296394;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296394)) != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296405);
            if (frameLayout != null) {
                missingId = 2131296410;
                View includedView = ViewBindings.findChildViewById(view, 2131296410);
                if (includedView != null) {
                    // The returned binding is not kept.
                    NativeAdCardBinding.bind(includedView);
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131296641)) != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, 2131296680)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296771);
                            if (constraintLayout != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296789);
                                if (constraintLayout2 != null) {
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296852);
                                    if (progressBar != null) {
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296863);
                                        if (recyclerView != null) {
                                            View secondIncludedView = ViewBindings.findChildViewById(view, 2131296915);
                                            if (secondIncludedView != null) {
                                                ToolbarLayoutBinding.bind(secondIncludedView);
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297005)) != null) {
                                                    // Only the root, frame layout, two constraint
                                                    // layouts, progress bar and recycler view are kept;
                                                    // the image view and two text views are just
                                                    // required to be present.
                                                    binding = new FragmentBinding((ConstraintLayout) view, frameLayout, constraintLayout, constraintLayout2, progressBar, recyclerView);
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                    return constraintLayout3;
                                                } else {
                                                    missingId = 2131297005;
                                                }
                                            } else {
                                                missingId = 2131296915;
                                            }
                                        } else {
                                            missingId = 2131296863;
                                        }
                                    } else {
                                        missingId = 2131296852;
                                    }
                                } else {
                                    missingId = 2131296789;
                                }
                            } else {
                                missingId = 2131296771;
                            }
                        } else {
                            missingId = 2131296680;
                        }
                    } else {
                        missingId = 2131296641;
                    }
                }
            } else {
                missingId = 2131296405;
            }
        }
        // Reached only when a check failed; the message carries the resource name of the first
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStop() {
        Dialog dialog = this.dialog;
        // cancel is called only for a showing dialog; the Dialog object itself is kept until
        // onDestroyView, so it can be shown again after the fragment restarts.
        if (dialog != null && dialog.isShowing()) dialog.cancel();
        super.onStop();
    }
}
