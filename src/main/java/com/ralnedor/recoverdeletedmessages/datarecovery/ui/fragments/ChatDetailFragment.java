/*
 * Shows one contact's recovered conversation in a list. onCreateView inflates the layout and
 * checks every required child view before wrapping the ones it uses in a ChatDetailBinding.
 * onViewCreated attaches the adapter, titles the action bar with the "name" argument and starts
 * two loading coroutines: one in the view's lifecycle scope with this fragment, the other in the
 * view model's scope with the name as user id. Swipe-to-refresh hands the same name to a
 * ChatRefreshListener. The binding exists only between onCreateView and onDestroyView, the
 * handler's queue is cleared when the view goes, and the adapter lasts as long as the fragment.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.fragments.ConversationListAdapter;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import databinding.ChatDetailBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fragment.FragmentInjection;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import databinding.ToolbarLayoutBinding;

import listeners.ChatRefreshListener;

import app.coroutines.ChatDetailLoadCoroutineKt;

import app.recovery.LoadChatCoroutineKt;
import viewmodels.ChatDetailViewModel;

import androidx.viewbinding.ViewBindings;

public final class ChatDetailFragment extends Fragment {
    /**
     * Set only when every required view is found in onCreateView, and reset to null in
     * onDestroyView, so anything reading it outside the view's lifetime sees null.
     */
    public ChatDetailBinding binding;
    /**
     * Not assigned anywhere in this class, yet it must be non-null by onViewCreated, which
     * launches loadChat in its scope.
     */
    public ChatDetailViewModel chatDetailViewModel;
    /**
     * Created in onViewCreated on the main looper; onDestroyView drops whatever is still queued on
     * it.
     */
    public Handler handler;
    /**
     * Final and built once per fragment instance, so the same adapter and its list are reattached
     * to each new RecyclerView when the view is recreated.
     */
    public final ConversationListAdapter adapter;

    public ChatDetailFragment() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        // Gives the adapter an empty, non-null list from the start, before any load has run.
        adapter.conversations = new ArrayList<>();
        this.adapter = adapter;
    }

    @Override
    public void onAttach(Context context) {
        // The injection step runs before super.onAttach, so it happens ahead of any base-class
        // work done on attach.
        FragmentInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chat_detail, container, false);
        // missingId always holds the ID of the next root-level view about to be checked, so when a
        // lookup fails it names that view.
        int missingId = 2131296394;
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        inner:
        {
            // This container is only checked for presence; it is not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296394) != null) {
                missingId = 2131296405;
                FrameLayout bannerAdView = (FrameLayout) ViewBindings.findChildViewById(view, 2131296405);
                if (bannerAdView != null) {
                    missingId = 2131296410;
                    // Looked up as a plain View so its own children can be searched before it is
                    // cast to NativeAdView.
                    View nativeAdView = ViewBindings.findChildViewById(view, 2131296410);
                    if (nativeAdView != null) {
                        // Kept apart from missingId because these lookups run inside nativeAdView and a
                        // failure here is reported separately from root-level failures.
                        int childId = 2131296392;
                        if ((TextView) ViewBindings.findChildViewById(nativeAdView, 2131296392) != null) {
                            childId = 2131296393;
                            if ((TextView) ViewBindings.findChildViewById(nativeAdView, 2131296393) != null) {
                                childId = 2131296395;
                                if ((TextView) ViewBindings.findChildViewById(nativeAdView, 2131296395) != null) {
                                    childId = 2131296398;
                                    if ((MediaView) ViewBindings.findChildViewById(nativeAdView, 2131296398) != null) {
                                        childId = 2131296399;
                                        if ((TextView) ViewBindings.findChildViewById(nativeAdView, 2131296399) != null) {
                                            childId = 2131296622;
                                            if ((Guideline) ViewBindings.findChildViewById(nativeAdView, 2131296622) != null) {
                                                childId = 2131296623;
                                                if ((Guideline) ViewBindings.findChildViewById(nativeAdView, 2131296623) != null) {
                                                    childId = 2131296624;
                                                    if ((Guideline) ViewBindings.findChildViewById(nativeAdView, 2131296624) != null) {
                                                        childId = 2131296625;
                                                        if ((Guideline) ViewBindings.findChildViewById(nativeAdView, 2131296625) != null) {
                                                            // Cast only after all nine children inside it were
                                                            // found; the cast result is not stored in the
                                                            // binding.
                                                            NativeAdView adView = (NativeAdView) nativeAdView;
                                                            missingId = 2131296680;
                                                            // This text view and the next container are checked
                                                            // but not kept; from here on, failures are reported
                                                            // through missingId again.
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296680) != null) {
                                                                missingId = 2131296771;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296771) != null) {
                                                                    missingId = 2131296787;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131296787);
                                                                    if (textView != null) {
                                                                        missingId = 2131296852;
                                                                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view,
                                                                                2131296852);
                                                                        if (progress != null) {
                                                                            missingId = 2131296863;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                    2131296863);
                                                                            if (recyclerView != null) {
                                                                                missingId = 2131296915;
                                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131296915);
                                                                                if (toolbarView != null) {
                                                                                    // The toolbar binding object is created but not kept
                                                                                    // here.
                                                                                    ToolbarLayoutBinding.bind(toolbarView);
                                                                                    missingId = 2131296967;
                                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                                                                            2131296967);
                                                                                    if (swipeRefresh != null) {
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // Only six of the checked views go into the binding:
                                                                                        // the root, the banner frame, the text view, the
                                                                                        // progress bar, the list and the refresh layout.
                                                                                        binding = new ChatDetailBinding(root, bannerAdView, textView,
                                                                                                progress, recyclerView, swipeRefresh);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached only when a root-level view after the ad
                                                            // block is missing, so missingId already holds the ID that
                                                            // failed and the throw below reports it.
                                                            break inner;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if the MediaView is absent, childId was just set to its ID, so
                        // the message names that view.
                        String resourceName = nativeAdView.getResources().getResourceName(childId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached by the break or by a root-level lookup failing before the ad block; missingId
        // names the view that was last tried.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // With no activity nothing is set up, so the handler, adapter, loads and refresh listener
        // all stay unset for this view.
        if (activity != null) {
            // Bound to the main looper so any work posted to it runs on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setAdapter(this.adapter);
            BaseBundle arguments = getArguments();
            String contactName = null;
            if (arguments != null) {
                // The name stays null when no arguments were given, and the title is then set to
                // null.
                contactName = arguments.getString("name");
            }
            androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(contactName);
            }
            // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed;
            // it receives the fragment itself.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, c) -> ChatDetailLoadCoroutineKt.ChatDetailLoadCoroutine(this, c));
            ChatDetailViewModel viewModel = this.chatDetailViewModel;
            // String.valueOf turns a null name into the text "null", so the load always gets a
            // non-null id even when the title is null.
            String userId = String.valueOf(contactName);
            // Runs in the view model's scope, so this load is not cancelled with the view and
            // stops only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, c) -> LoadChatCoroutineKt.loadChat(viewModel, userId, c));
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.swipeRefresh;
            // The listener gets the fragment and the raw name, which may be null, not the
            // converted userId.
            swipeRefresh.setOnRefreshListener(new ChatRefreshListener(this, contactName));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity activityV = (AppCompatActivity) getActivity();
        // Locks the drawer while the chat is in front; the cast requires the host to be
        // MainActivity, and any other AppCompatActivity would throw ClassCastException.
        if (activityV != null) {
            ((MainActivity) activityV).setDrawerLocked(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppCompatActivity activityV = (AppCompatActivity) getActivity();
        // Unlocking in onPause makes the drawer usable again as soon as this fragment leaves the
        // foreground, pairing with the lock in onResume.
        if (activityV != null) {
            ((MainActivity) activityV).setDrawerLocked(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, so nothing
            // queued runs against a view that is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // Dropping the binding releases the destroyed view's hierarchy while the fragment and
        // adapter remain for a later onCreateView.
        this.binding = null;
    }
}
