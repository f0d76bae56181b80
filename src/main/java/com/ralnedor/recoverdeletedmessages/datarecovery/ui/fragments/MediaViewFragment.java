/*
 * Shows one recovered media item (an image, a video, an audio file or a voice note) full screen,
 * and plays audio through a MediaPlayer. The item comes from static selection fields that other
 * fragments set: onViewCreated takes the first one that is non-null, titles the action bar with
 * its name, displays or plays it, and records its type, id and file. onCreateView binds the
 * layout, or throws naming the first view it cannot find. A floating button opens an action sheet
 * with share, repost and delete entries. The player only lives between resume and pause, and
 * onDestroyView clears the shared selections and the binding.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import click.IndexedClickListener;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import fragment.FragmentInjection;
import sheetfab.OverlayTouchListener;
import com.gordonwong.materialsheetfab.MaterialSheetFab;

import util.TimeFormat;

import utils.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import app.functions.ShareHelper;

import app.coroutines.MediaActionClickListener;
import app.coroutines.MediaCompletionListener;
import app.coroutines.MediaPreparedListener;
import app.coroutines.SeekBarProgressListener;
import app.recovery.StateHolder;

import com.github.chrisbanes.photoview.PhotoView;
import app.ui.fragments.PlaybackProgressUpdater;
import com.gordonwong.materialsheetfab.animations.FabAnimation;
import com.gordonwong.materialsheetfab.DimOverlayFrameLayout;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer.UniversalMediaController;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.videoplayer.UniversalVideoView;
import com.ralnedor.recoverdeletedmessages.datarecovery.utils.Fab;


import databinding.FragmentMediaViewBinding;

import androidx.fragment.app.Fragment;

import databinding.ToolbarLayoutBinding;

import layout.GlobalLayoutCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

import androidx.viewbinding.ViewBindings;


import com.gordonwong.materialsheetfab.animations.OverlayAnimation;

import com.gordonwong.materialsheetfab.MaterialSheetAnimation;

public final class MediaViewFragment extends Fragment {
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is only usable while the
     * view exists.
     */
    public FragmentMediaViewBinding binding;
    public Dialog loadingDialog;

    /**
     * Set from the selected item's path in onViewCreated; onResume rebuilds the audio player from
     * it.
     */
    public File mediaFile;
    public byte[] mediaIcon;
    /**
     * Holds "image", "video" or "audio", or null if no selection field was set; onResume compares
     * it against "audio".
     */
    public String mediaType;
    /**
     * Holds a player only after prepare succeeded; it is null after a failure or after onPause,
     * and onResume uses that to know it must recreate the player.
     */
    public MediaPlayer mediaPlayer;

    public int mediaId;
    public StateHolder pendingStateA, pendingStateB;

    public Fab fab;
    public CardView fabSheet;
    public DimOverlayFrameLayout fabOverlay;
    public MaterialSheetFab fabSheetAnimator;
    public final int initialDelay = 10000;
    public final int hideDelay = 10000;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected members already exist once the
        // fragment is attached.
        FragmentInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_media_view, container, false);
        // id always holds the view id being looked up, so when the block breaks it names the view
        // that was missing.
        int id = 2131296394;
        // Looks up every required child view; the first missing one is reported below
        bind:
        {
            // This first lookup only checks that the view exists; the result is not kept in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131296405;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameContainer == null) {
                break bind;
            }
            id = 2131296433;
            ConstraintLayout audioContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (audioContainer == null) {
                break bind;
            }
            id = 2131296442;
            ImageView backwardButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backwardButton == null) {
                break bind;
            }
            id = 2131296513;
            TextView currentTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (currentTime == null) {
                break bind;
            }
            id = 2131296581;
            Fab fab = (Fab) ViewBindings.findChildViewById(view, id);
            if (fab == null) {
                break bind;
            }
            id = 2131296582;
            CardView fabSheet = (CardView) ViewBindings.findChildViewById(view, id);
            if (fabSheet == null) {
                break bind;
            }
            id = 2131296583;
            TextView fabSheetItemDelete = (TextView) ViewBindings.findChildViewById(view, id);
            if (fabSheetItemDelete == null) {
                break bind;
            }
            id = 2131296584;
            TextView fabSheetItemRepost = (TextView) ViewBindings.findChildViewById(view, id);
            if (fabSheetItemRepost == null) {
                break bind;
            }
            id = 2131296585;
            TextView fabSheetItemShare = (TextView) ViewBindings.findChildViewById(view, id);
            if (fabSheetItemShare == null) {
                break bind;
            }
            id = 2131296602;
            ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (forwardButton == null) {
                break bind;
            }
            id = 2131296718;
            UniversalMediaController mediaController = (UniversalMediaController) ViewBindings.findChildViewById(view, id);
            if (mediaController == null) {
                break bind;
            }
            id = 2131296822;
            DimOverlayFrameLayout overlay = (DimOverlayFrameLayout) ViewBindings.findChildViewById(view, id);
            if (overlay == null) {
                break bind;
            }
            id = 2131296838;
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, id);
            if (photoView == null) {
                break bind;
            }
            id = 2131296842;
            ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (playPauseButton == null) {
                break bind;
            }
            id = 2131296901;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break bind;
            }
            id = 2131296915;
            View includedView = ViewBindings.findChildViewById(view, id);
            if (includedView == null) {
                break bind;
            }
            ToolbarLayoutBinding.bind(includedView);
            id = 2131297015;
            TextView totalTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalTime == null) {
                break bind;
            }
            id = 2131297039;
            FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (videoContainer == null) {
                break bind;
            }
            id = 2131297038;
            UniversalVideoView videoView = (UniversalVideoView) ViewBindings.findChildViewById(view, id);
            if (videoView == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentMediaViewBinding(root, frameContainer, audioContainer, backwardButton,
                    currentTime, fab, fabSheet, fabSheetItemDelete, fabSheetItemRepost, fabSheetItemShare,
                    forwardButton, mediaController, overlay, photoView, playPauseButton, seekBar, totalTime,
                    videoContainer, videoView);
            return root;
        }
        // Reached only through a break, so the id here is the first view that was not found and
        // the message names its resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            loadingDialog = new Dialog(activity);
            // LocalBroadcastManager only delivers within this process, to receivers registered for
            // the "show_now" action.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("show_now"));

        }

        // The branches run in this order, so if several selections are set, an image wins over a
        // video, a video over audio, and audio over a voice note; if none is set, mediaType and
        // mediaFile stay null.
        if (ImageFragment.currentImage != null) {
            mediaIcon = ImageFragment.currentImage.getIcon();

            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(ImageFragment.currentImage.getName());
            }

            // The image shown is the decoded icon bytes held by the selection, not a file read
            // from mediaPath.
            Bitmap bitmap = BitmapFactory.decodeByteArray(mediaIcon, 0, mediaIcon.length);

            binding.photoView.setImageBitmap(bitmap);

            mediaType = "image";
            mediaId = ImageFragment.currentImage.getId();

            String mediaPath = ImageFragment.currentImage.getPath();

            mediaFile = new File(mediaPath);
        } else if (VideoFragment.currentVideo != null) {
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(VideoFragment.currentVideo.getName());
            }

            String videoPath = VideoFragment.currentVideo.getPath();
            // The video is played from a Uri that ShareHelper builds for the file, not from the
            // raw path.
            Uri uriToFile = ShareHelper.uriFor(requireContext(), new File(videoPath));

            // Shows the video container and hides the photo view, which the image branch leaves
            // visible.
            UiUtils.setVisible(binding.videoContainer, true);
            UiUtils.setVisible(binding.photoView, false);


            binding.videoView.setVideoURI(uriToFile);
            binding.videoView.setMediaController(binding.mediaController);
            binding.videoView.setOnPreparedListener(new MediaPreparedListener(0));


            mediaType = "video";
            mediaId = VideoFragment.currentVideo.getId();

            String mediaPath = VideoFragment.currentVideo.getPath();
            mediaFile = new File(mediaPath);
        } else if (AudioFragment.selectedAudio != null) {
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(AudioFragment.selectedAudio.getName());
            }

            String audioPath = AudioFragment.selectedAudio.getPath();
            playAudio(audioPath);

            mediaType = "audio";
            mediaId = AudioFragment.selectedAudio.getId();

            String mediaPath = AudioFragment.selectedAudio.getPath();
            mediaFile = new File(mediaPath);

            // For audio, and for voice notes below, the repost and delete entries are hidden, so
            // the sheet offers only share.
            UiUtils.setVisible(binding.fabSheetItemRepost, false);
            UiUtils.setVisible(binding.fabSheetItemDelete, false);
        } else if (VoiceNoteFragment.currentVoiceNote != null) {
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(VoiceNoteFragment.currentVoiceNote.getName());
            }

            String voiceNotePath = VoiceNoteFragment.currentVoiceNote.getPath();
            playAudio(voiceNotePath);

            mediaType = "audio";
            mediaId = VoiceNoteFragment.currentVoiceNote.getId();

            String mediaPath = VoiceNoteFragment.currentVoiceNote.getPath();
            mediaFile = new File(mediaPath);

            UiUtils.setVisible(binding.fabSheetItemRepost, false);
            UiUtils.setVisible(binding.fabSheetItemDelete, false);
        }


        // The same listener class serves all six actions, told apart by the index passed with the
        // fragment.
        binding.playPauseButton.setOnClickListener(new MediaActionClickListener(this, 0));
        binding.backwardButton.setOnClickListener(new MediaActionClickListener(this, 1));
        binding.forwardButton.setOnClickListener(new MediaActionClickListener(this, 2));

        // Clear the fragment arguments
        if (getArguments() != null) {
            getArguments().clear();
        }
        Fab fab = binding.fab;
        this.fab = fab;

        CardView fabSheet = binding.fabSheet;
        this.fabSheet = fabSheet;

        DimOverlayFrameLayout fabOverlay = binding.overlay;
        this.fabOverlay = fabOverlay;

        View fabBtn = this.fab;
        View sheetView = this.fabSheet;
        View overlay = this.fabOverlay;


        // Both colours are handed to the sheet animation.
        int sheetColor = ContextCompat.getColor(requireContext(), R.color.sheet_color);
        int fabColor = ContextCompat.getColor(requireContext(), R.color.fab_color);


        // Sheet fab with its fab, sheet and overlay animations
        MaterialSheetFab sheetFab = new MaterialSheetFab();
        // A single interpolator is loaded and shared by the fab, sheet and overlay animations, so
        // all three move with the same easing.
        Interpolator interpolator = AnimationUtils.loadInterpolator(sheetView.getContext(),
                R.interpolator.msf_interpolator);
        sheetFab.fab = fabBtn;
        FabAnimation fabAnimator = new FabAnimation(10, false);
        fabAnimator.fab = fabBtn;
        fabAnimator.interpolator = interpolator;
        sheetFab.fabAnimation = fabAnimator;
        MaterialSheetAnimation sheetAnimator = new MaterialSheetAnimation();
        sheetAnimator.sheet = sheetView;
        sheetAnimator.sheetColor = sheetColor;
        sheetAnimator.fabColor = fabColor;
        sheetAnimator.interpolator = interpolator;
        sheetAnimator.xDirection = 1;
        sheetAnimator.yDirection = 1;
        // Card views get their background color through reflection
        if (sheetAnimator.isCardView = sheetView.getClass().getName().equals("androidx.cardview.widget.CardView")) {
            try {
                sheetAnimator.setCardBackgroundColorMethod = sheetView.getClass().getDeclaredMethod("setCardBackgroundColor", int.class);
            } catch (Exception e) {
                sheetAnimator.setCardBackgroundColorMethod = null;
            }
        }
        sheetFab.sheetAnimation = sheetAnimator;
        OverlayAnimation overlayAnimator = new OverlayAnimation(10, false);
        overlayAnimator.view = overlay;
        overlayAnimator.interpolator = interpolator;
        sheetFab.overlayAnimation = overlayAnimator;
        // The sheet starts invisible but still laid out. The overlay starts GONE, so it takes no
        // space and catches no touches until the sheet opens.
        sheetView.setVisibility(View.INVISIBLE);
        overlay.setVisibility(View.GONE);


        // Taps on the fab, touches on the overlay and layout passes of the fab are each handed to
        // a listener that holds the same sheetFab.
        fabBtn.setOnClickListener(new IndexedClickListener(sheetFab, 1));


        overlay.setOnTouchListener(new OverlayTouchListener(sheetFab, 0));

        fabBtn.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutCallback(sheetFab, 1));

        // Kept in a field so the sheet controller outlives this method.
        fabSheetAnimator = sheetFab;


        //fab sheet click listeners
        binding.fabSheetItemShare.setOnClickListener(new MediaActionClickListener(this, 3));
        binding.fabSheetItemRepost.setOnClickListener(new MediaActionClickListener(this, 4));
        binding.fabSheetItemDelete.setOnClickListener(new MediaActionClickListener(this, 5));

    }


    /**
     * Hides the photo view, shows the audio controls, then prepares and starts the file at
     * audioPath. On success it fills the seek bar and time labels and starts the progress updater.
     */
    public void playAudio(String audioPath) {
        UiUtils.setVisible(binding.photoView, false);
        UiUtils.setVisible(binding.audioContainer, true);

        Uri uriToFile = ShareHelper.uriFor(requireContext(), new File(audioPath));
        // The player is held in a local until prepare succeeds, so if setup throws, mediaPlayer is
        // never left pointing at a half-built player.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(requireContext(), uriToFile);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            player.setAudioAttributes(audioAttributes);

            // prepare is synchronous and blocks the calling thread until the file is ready or an
            // IOException is thrown.
            player.prepare();
            mediaPlayer = player;
            // Each player gets the completion listener, also one recreated by onResume. Images
            // and videos never get one.
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));

            // The seek bar works in whole seconds, and integer division drops the remainder: a
            // 125400 ms file gives a maximum of 125.
            binding.seekBar.setMax(mediaPlayer.getDuration() / 1000);
            binding.currentTime.setText("0.0");
            // The total time is formatted from the same truncated seconds, so it agrees with the
            // seek bar's maximum.
            binding.totalTime.setText(TimeFormat.formatDuration(BigDecimal.valueOf(mediaPlayer.getDuration() / 1000)));

            mediaPlayer.start();

            Handler handler = new Handler(Looper.getMainLooper());

            // The updater is built with a Handler on the main looper and starts on the UI thread,
            // since it touches views.
            requireActivity().runOnUiThread(new PlaybackProgressUpdater(this, handler));


            // The seek bar listener is attached only after a player exists, so a failed prepare
            // leaves the bar without one.
            binding.seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));

        } catch (IOException e) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                UiUtils.showToast(activity, "error occur while playing audio");
            }
            // After an IOException the player is released and mediaPlayer is cleared, so a later
            // onResume sees null and tries again.
            player.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onResume() {

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // The host is cast to MainActivity, so this fragment requires that activity. The
            // drawer is locked while the fragment is resumed and unlocked again in onPause.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setDrawerLocked(true);
        }

        // On first display the player already exists from onViewCreated, so this only runs after
        // onPause released it or after a failed prepare. Playback then restarts from the
        // beginning.
        if (Objects.equals(mediaType, "audio") && mediaPlayer == null) {
            Log.d("Status", "type = audio && mediaplayer = null");
            String audio = mediaFile != null ? mediaFile.getAbsolutePath() : null;

            // The icon switches to pause because playAudio starts playback right away.
            binding.playPauseButton.setImageResource(R.drawable.ic_pause);
            playAudio(audio);
        }

        // The fragment manager throws unless super is called; every overridden lifecycle method
        // here does.
        super.onResume();
    }


    @Override
    public void onPause() {
        // Stops, resets and releases the player in that order to free its resources, then clears
        // the field so onResume knows to recreate it.
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null){
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;

            // Resets the seek bar, elapsed time and play icon to match a player that will restart
            // from zero.
            binding.seekBar.setProgress(0);
            binding.currentTime.setText("0.0");
            binding.playPauseButton.setImageResource(R.drawable.ic_play);
        }

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setDrawerLocked(false);
        }

        super.onPause();

    }

    @Override
    public void onStop() {
        // Only a dialog that is actually showing is cancelled; one that is not showing is left
        // alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all four shared selections so the next fragment opened does not reuse this item;
        // the priority chain in onViewCreated depends on at most one being set.
        ImageFragment.currentImage = null;
        VideoFragment.currentVideo = null;
        AudioFragment.selectedAudio = null;
        VoiceNoteFragment.currentVoiceNote = null;

        // Dismissed again here in case the dialog was reopened after onStop.
        if (loadingDialog != null)
            loadingDialog.dismiss();

        // Dropping the binding releases its references to the destroyed views; any code that reads
        // binding after this point sees null.
        binding = null;
    }
}
