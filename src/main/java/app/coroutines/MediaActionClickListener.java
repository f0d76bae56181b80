/*
 * Handles the media viewer's buttons, with the action number chosen at construction: 0 toggles
 * play and pause, 1 and 2 seek back and forward by the fragment's hideDelay and initialDelay, 3
 * shares through a chooser, and 4 shares to one fixed app package. Any other value opens an
 * AdDialogBuilder dialog for images and videos. Every branch reads its state from the fragment's
 * public fields: the player, view binding, sheet animator, media type, file and bytes. For images,
 * actions 3 and 4 first write a copy of mediaIcon into the app's external files folder and share
 * that copy through ShareHelper.uriFor.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.navigation.Navigation;

import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import databinding.FragmentMediaViewBinding;
import app.dialogs.AdDialogBuilder;
import app.functions.ShareHelper;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.MediaViewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select a branch; every other value, negative ones included, takes the dialog
     * branch.
     */
    public final int action;
    public final MediaViewFragment fragment;

    public MediaActionClickListener(MediaViewFragment mediaViewFragment, int action) {
        this.action = action;
        this.fragment = mediaViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Play, back and forward all return without doing anything while mediaPlayer is
                // null.
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                if (mediaPlayer != null) {
                    // The icon shows the next action: pausing sets the play icon and starting sets
                    // the pause icon. checkNotNull throws NullPointerException if the view binding
                    // is already gone.
                    if (mediaPlayer.isPlaying()) {
                        FragmentMediaViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.playPauseButton.setImageResource(R.drawable.ic_play);
                        mediaPlayer.pause();
                        return;
                    }
                    FragmentMediaViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                    mediaPlayer.start();
                    return;
                }
                return;
            }
            case 1: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // Steps back by hideDelay milliseconds (10 s): 12000 → 2000, and the bar shows
                    // 2 seconds.
                    int currentPosition = mediaPlayer2.getCurrentPosition() - fragment.hideDelay;
                    // Integer division truncates the bar value, so 2500 ms shows as 2. When the
                    // step would go below zero, the player seeks to 0 but the bar keeps its old
                    // value.
                    if (currentPosition >= 0) {
                        FragmentMediaViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.seekBar.setProgress(currentPosition / 1000);
                        mediaPlayer2.seekTo(currentPosition);
                        return;
                    }
                    mediaPlayer2.seekTo(0);
                    return;
                }
                return;
            }
            case 2: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaPlayer mediaPlayer3 = fragment.mediaPlayer;
                // Like the backward button, this works while playing or paused.
                if (mediaPlayer3 == null) {
                    return;
                }
                // Steps by initialDelay (10 s): 13000 → 23000, and the bar shows 23. Past the end
                // the player seeks to the duration and the bar is not updated.
                int currentPosition2 = mediaPlayer3.getCurrentPosition() + fragment.initialDelay;
                // A position exactly equal to the duration counts as in range and still moves the
                // bar.
                if (currentPosition2 <= mediaPlayer3.getDuration()) {
                    FragmentMediaViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.seekBar.setProgress(currentPosition2 / 1000);
                    mediaPlayer3.seekTo(currentPosition2);
                    return;
                }
                mediaPlayer3.seekTo(mediaPlayer3.getDuration());
                return;
            }
            case 3: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialSheetFab sheetFab = fragment.fabSheetAnimator;
                // If fabSheetAnimator is null, this throws UninitializedPropertyAccessException
                // naming materialSheetFab, so the throw null below never runs. Hiding the sheet
                // first closes the menu before sharing starts.
                if (sheetFab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("materialSheetFab");
                    throw null;
                }
                sheetFab.hideSheet();
                // Only the exact string "image" takes the copy path. Any other non-null type goes
                // to ShareHelper.shareFile with the original file's path, and a null type fails
                // checkNotNull below.
                if (Intrinsics.areEqual(fragment.mediaType, "image")) {
                    byte[] bArr = fragment.mediaIcon;
                    Intrinsics.checkNotNull(bArr);
                    File file = fragment.mediaFile;
                    Intrinsics.checkNotNull(file);
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    Context context = fragment.requireContext();
                    // The copy keeps the original file's name, so sharing the same image again
                    // overwrites the earlier copy. mediaIcon and mediaFile must both be non-null
                    // or checkNotNull throws.
                    File copy = new File(context.getExternalFilesDir(null), name);
                    // Bytes that do not decode as a picture are copied as they are.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(copy)) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                        if (bitmap == null) {
                            fileOutputStream.write(bArr);
                        } else {
                            // Decodable bytes are re-encoded as JPEG at quality 90 whatever their
                            // original format, so the copy may differ from the source bytes.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        }
                    } catch (IOException e) {
                        // Without a whole copy there is nothing to share.
                        Log.d("Exception", "Exception in photoCallback", e);
                        return;
                    }
                    // Try-with-resources has already closed the stream here, so the file is
                    // complete when its URI is handed out.
                    Uri shareUri = ShareHelper.uriFor(context.getApplicationContext(), copy);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.share_subject));
                    intent.putExtra("android.intent.extra.TEXT", "Did you know that you can recover the deleted chat and media with this app.\nTry it now!  \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    // Passes read access on to the app picked in the chooser.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Intent.createChooser(intent, "Share File");
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the list to
                    // activities that accept the default category.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(createChooser, 65536);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                    // The apps that resolve the chooser get read and write access here; the flag
                    // above reaches the app finally picked.
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2).
                        context.grantUriPermission(packageName, shareUri, 3);
                    }
                    try {
                        // If no activity can take the chooser, the failure is only logged and
                        // nothing is shown to the user.
                        context.startActivity(createChooser);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Log.d("Exception", String.valueOf(e.getMessage()));
                        return;
                    }
                }
                File file3 = fragment.mediaFile;
                Intrinsics.checkNotNull(file3);
                String absolutePath = file3.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String str2 = fragment.mediaType;
                Intrinsics.checkNotNull(str2);
                // The original file is passed by absolute path together with the media type; this
                // path makes no copy.
                ShareHelper.shareFile(fragment.requireContext(), absolutePath, str2);
                return;
            }
            case 4: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialSheetFab sheetFab = fragment.fabSheetAnimator;
                if (sheetFab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("materialSheetFab");
                    throw null;
                }
                sheetFab.hideSheet();
                // Unlike action 3, mediaFile and mediaType are checked before the type test, so
                // either being null throws NullPointerException here.
                Context context2 = fragment.requireContext();
                File file4 = fragment.mediaFile;
                Intrinsics.checkNotNull(file4);
                String absolutePath2 = file4.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                String str3 = fragment.mediaType;
                Intrinsics.checkNotNull(str3);
                byte[] bArr2 = fragment.mediaIcon;
                File file5 = fragment.mediaFile;
                Intrinsics.checkNotNull(file5);
                String name2 = file5.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                Uri uri;
                // For images, the copy is written exactly as in action 3, including the JPEG
                // re-encoding and the early return on IOException. mediaIcon is required only on
                // this path.
                if (str3.equals("image")) {
                    File file6 = new File(context2.getExternalFilesDir(null), name2);
                    try (FileOutputStream fileOutputStream2 = new FileOutputStream(file6)) {
                        Intrinsics.checkNotNull(bArr2);
                        Bitmap decodeByteArray2 = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length);
                        if (decodeByteArray2 == null) {
                            fileOutputStream2.write(bArr2);
                        } else {
                            decodeByteArray2.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream2);
                        }
                    } catch (IOException e3) {
                        Log.d("Exception", "Exception in photoCallback", e3);
                        return;
                    }
                    uri = ShareHelper.uriFor(context2.getApplicationContext(), file6);
                } else {
                    // Other types share the original file, and the URI comes from the fragment's
                    // context rather than the application context.
                    uri = ShareHelper.uriFor(context2, new File(absolutePath2));
                }
                // Throws NullPointerException if uriFor returned null.
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                Intent intent2 = new Intent("android.intent.action.SEND");
                // Only image and video set a MIME type; any other media type sends the intent with
                // no type.
                if (str3.equals("image")) {
                    intent2.setType("image/jpeg");
                } else if (str3.equals("video")) {
                    intent2.setType("video/*");
                }
                // Restricting the intent to one package skips any chooser. If that app is absent,
                // ActivityNotFoundException leads to a short toast instead.
                intent2.setPackage("com.whatsapp");
                intent2.putExtra("android.intent.extra.SUBJECT", context2.getString(R.string.share_subject));
                intent2.putExtra("android.intent.extra.TEXT", "Did you know that you can recover the deleted chat and media with this app.\nTry it now! \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery");
                intent2.putExtra("android.intent.extra.STREAM", uri);
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent2.addFlags(1);
                try {
                    context2.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context2, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                MediaViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialSheetFab sheetFab = fragment.fabSheetAnimator;
                if (sheetFab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("materialSheetFab");
                    throw null;
                }
                sheetFab.hideSheet();
                String str4 = fragment.mediaType;
                // Image and video open the same dialog with the type label and a different
                // pending-state slot: pendingStateA goes fifth for images and pendingStateB sixth
                // for videos. Other types, or a null loadingDialog, do nothing.
                if (Intrinsics.areEqual(str4, "image")) {
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null) {
                        Context context = fragment.requireContext();
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        // Navigation.findNavController(view) uses the clicked view, which must sit
                        // inside a navigation host or IllegalStateException is thrown.
                        new AdDialogBuilder(context, inflater).show(fragment.mediaId, dialog, "Image", Navigation.findNavController(view), fragment.pendingStateA, null, null, null, null);
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(str4, "video")) {
                    Dialog dialog2 = fragment.loadingDialog;
                    if (dialog2 != null) {
                        Context context = fragment.requireContext();
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        new AdDialogBuilder(context, inflater).show(fragment.mediaId, dialog2, "Video", Navigation.findNavController(view), null, fragment.pendingStateB, null, null, null);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
