/*
 * Packs several one-argument callbacks into one Function1 whose behaviour is chosen by caseIndex,
 * with target and payload holding whatever that case captured. Cases 0 and 1 undo pending work: a
 * cancellation signal plus a Job, or a posted Runnable. Cases 2 to 7 handle a tapped item by
 * storing it, counting taps in the static app.ads.AdUnitIds.clickCount, and then either navigating
 * or showing the shared interstitial. Case 8 fills in navigation options, case 9 maps a back stack
 * entry to a possibly different one, and the default case copies a Deferred's outcome or a failure
 * into a v.h_2. Case 9 returns an entry or null; every other case returns Unit when it returns at
 * all.
 */
package app.functions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import p0.E_2;
import p0.N_2;

/**
 * Which of target and payload is the fragment and which is the activity differs from case to case,
 * so each instance must be built in the order its case casts to; otherwise invoke fails with
 * ClassCastException.
 */
public final class IndexedLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls through to the default case, so
     * an unexpected index is not rejected.
     */
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public IndexedLambda(Object target, int caseIndex, Object payload) {
        // Arity 1 matches Function1, and invoke reads only its single argument p1.
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        // Shared return value for every case except 9, which returns its own result.
        Object result = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                android.os.CancellationSignal cancellationSignal = (android.os.CancellationSignal) this.target;
                Job job = (Job) this.payload;

                // The signal may be absent, but the Job is always cancelled, so the coroutine
                // stops even when there is no platform signal to cancel.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                job.cancel(null);
                return result;
            case 1:
                // Removes pending posts of this exact Runnable from the handler held in field y; a
                // callback that is already running is not stopped.
                android.os.Handler handler = ((S5.c_2) this.target).y;
                Runnable runnable = (Runnable) this.payload;
                handler.removeCallbacks(runnable);
                return result;
            case 2:
                AudioFragment audioFragment = (AudioFragment) this.payload;
                com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio audio = (com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio) p1;
                // Fails fast on a null item, before any static state changes.
                Intrinsics.checkNotNullParameter(audio, "it");
                // Set before the ad check, so the static selection is updated whether this tap
                // navigates or shows an ad.
                AudioFragment.selectedAudio = audio;
                // An ad is shown only when one is loaded and clickCount is a multiple of 3.
                // Starting from 1, two taps move the counter to 2 and then 3 while navigating. The
                // next tap, with an ad loaded, resets it to 1 and shows the ad instead of
                // navigating.
                if (app.ads.AdUnitIds.interstitialAd == null || app.ads.AdUnitIds.clickCount % 3 != 0) {
                    int i = app.ads.AdUnitIds.clickCount;
                    // The guard keeps a multiple of 3 from advancing, so the counter waits at the
                    // threshold until an ad is loaded. If it is 3 when no ad exists, the first tap
                    // after one loads shows it. A counter at 0 also stays at 0.
                    if (i % 3 != 0) {
                        app.ads.AdUnitIds.clickCount = i + 1;
                    }
                    NavHostFragment.findNavController(audioFragment).navigate(R.id.action_audioFragment_to_mediaViewFragment, null, null);
                } else {
                    // Reset to 1 rather than 0, so two more navigating taps bring it back to 3.
                    app.ads.AdUnitIds.clickCount = 1;
                    AppCompatActivity appActivity = (AppCompatActivity) this.target;
                    InterstitialAd interstitialAdManager = app.ads.AdUnitIds.interstitialAd;
                    // This branch does not navigate itself; the fragment and index 3 are handed to
                    // AdCallbackHandler after show is called.
                    interstitialAdManager.show(appActivity);
                    InterstitialAd interstitialAdManager2 = app.ads.AdUnitIds.interstitialAd;
                    if (interstitialAdManager2 != null) {
                        interstitialAdManager2.setFullScreenContentCallback(new app.ads.AdCallbackHandler(audioFragment, 3));
                    }
                }
                return result;
            case 3:
                // Unlike case 2, target is the fragment and payload is the activity.
                ChatFragment chatFragment = (ChatFragment) this.target;
                com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat chat = (com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat) p1;
                Intrinsics.checkNotNullParameter(chat, "it");
                chatFragment.chat = chat;
                if (app.ads.AdUnitIds.interstitialAd == null || app.ads.AdUnitIds.clickCount % 3 != 0) {
                    int i2 = app.ads.AdUnitIds.clickCount;
                    if (i2 % 3 != 0) {
                        app.ads.AdUnitIds.clickCount = i2 + 1;
                    }
                    // Same counter rules as case 2, with the navigation done by
                    // ChatFragment.navigateToChat.
                    ChatFragment.navigateToChat(chatFragment);
                } else {
                    app.ads.AdUnitIds.clickCount = 1;
                    AppCompatActivity appActivity2 = (AppCompatActivity) this.payload;
                    InterstitialAd interstitialAdManager3 = app.ads.AdUnitIds.interstitialAd;
                    interstitialAdManager3.show(appActivity2);
                    InterstitialAd interstitialAdManager4 = app.ads.AdUnitIds.interstitialAd;
                    if (interstitialAdManager4 != null) {
                        interstitialAdManager4.setFullScreenContentCallback(new app.ads.AdCallbackHandler(chatFragment, 4));
                    }
                }
                return result;
            case 4:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                AppCompatActivity appActivity3 = (AppCompatActivity) this.payload;
                String path = (String) p1;
                Intrinsics.checkNotNullParameter(path, "it");
                // Document taps only advance the counter and never show the interstitial. A
                // counter already sitting on a multiple of 3 is left there, so the next media tap
                // with an ad loaded shows the ad.
                int i3 = app.ads.AdUnitIds.clickCount;
                if (i3 % 3 != 0) {
                    app.ads.AdUnitIds.clickCount = i3 + 1;
                }
                // Opens the file built from the tapped path string as given, passing the activity
                // taken from payload and true as the last argument.
                DocumentFragment.openOrShareFile(documentFragment, new File(path), appActivity3, true);
                return result;
            case 5:
                ImageFragment imageFragment = (ImageFragment) this.payload;
                Image image = (Image) p1;
                Intrinsics.checkNotNullParameter(image, "it");
                ImageFragment.currentImage = image;
                if (app.ads.AdUnitIds.interstitialAd == null || app.ads.AdUnitIds.clickCount % 3 != 0) {
                    int i4 = app.ads.AdUnitIds.clickCount;
                    if (i4 % 3 != 0) {
                        app.ads.AdUnitIds.clickCount = i4 + 1;
                    }
                    NavDestination currentDestination = NavHostFragment.findNavController(imageFragment).getCurrentDestination();
                    // Navigates only while still on photosFragment. NavController.navigate throws
                    // for an action the current destination does not define, which a second tap
                    // arriving after the first navigation would otherwise cause.
                    if (currentDestination != null && currentDestination.getId() == R.id.photosFragment) {
                        NavHostFragment.findNavController(imageFragment).navigate(R.id.action_photosFragment_to_mediaViewFragment, null, null);
                    }
                } else {
                    app.ads.AdUnitIds.clickCount = 1;
                    AppCompatActivity appActivity4 = (AppCompatActivity) this.target;
                    InterstitialAd interstitialAdManager5 = app.ads.AdUnitIds.interstitialAd;
                    interstitialAdManager5.show(appActivity4);
                    InterstitialAd interstitialAdManager6 = app.ads.AdUnitIds.interstitialAd;
                    if (interstitialAdManager6 != null) {
                        interstitialAdManager6.setFullScreenContentCallback(new app.ads.AdCallbackHandler(imageFragment, 5));
                    }
                }
                return result;
            case 6:
                VideoFragment videoFragment = (VideoFragment) this.payload;
                com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video video = (com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video) p1;
                Intrinsics.checkNotNullParameter(video, "it");
                // Same flow as case 2, with the video stored in VideoFragment.currentVideo and
                // callback index 6.
                VideoFragment.currentVideo = video;
                if (app.ads.AdUnitIds.interstitialAd == null || app.ads.AdUnitIds.clickCount % 3 != 0) {
                    int i5 = app.ads.AdUnitIds.clickCount;
                    if (i5 % 3 != 0) {
                        app.ads.AdUnitIds.clickCount = i5 + 1;
                    }
                    NavHostFragment.findNavController(videoFragment).navigate(R.id.action_videoFragment_to_mediaViewFragment, null, null);
                } else {
                    app.ads.AdUnitIds.clickCount = 1;
                    AppCompatActivity appActivity5 = (AppCompatActivity) this.target;
                    InterstitialAd interstitialAdManager7 = app.ads.AdUnitIds.interstitialAd;
                    interstitialAdManager7.show(appActivity5);
                    InterstitialAd interstitialAdManager8 = app.ads.AdUnitIds.interstitialAd;
                    if (interstitialAdManager8 != null) {
                        interstitialAdManager8.setFullScreenContentCallback(new app.ads.AdCallbackHandler(videoFragment, 6));
                    }
                }
                return result;
            case 7:
                VoiceNoteFragment voiceNoteFragment = (VoiceNoteFragment) this.payload;
                com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote voiceNote = (com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote) p1;
                Intrinsics.checkNotNullParameter(voiceNote, "it");
                // Same flow as case 2, with the voice note stored in VideoFragment's counterpart
                // VoiceNoteFragment.currentVoiceNote and callback index 7.
                VoiceNoteFragment.currentVoiceNote = voiceNote;
                if (app.ads.AdUnitIds.interstitialAd == null || app.ads.AdUnitIds.clickCount % 3 != 0) {
                    int i6 = app.ads.AdUnitIds.clickCount;
                    if (i6 % 3 != 0) {
                        app.ads.AdUnitIds.clickCount = i6 + 1;
                    }
                    NavHostFragment.findNavController(voiceNoteFragment).navigate(R.id.action_voiceNoteFragment_to_mediaViewFragment, null, null);
                } else {
                    app.ads.AdUnitIds.clickCount = 1;
                    AppCompatActivity appActivity6 = (AppCompatActivity) this.target;
                    InterstitialAd interstitialAdManager9 = app.ads.AdUnitIds.interstitialAd;
                    interstitialAdManager9.show(appActivity6);
                    InterstitialAd interstitialAdManager10 = app.ads.AdUnitIds.interstitialAd;
                    if (interstitialAdManager10 != null) {
                        interstitialAdManager10.setFullScreenContentCallback(new app.ads.AdCallbackHandler(voiceNoteFragment, 7));
                    }
                }
                return result;
            case 8:
                // p1 is the receiver checked under the name $this$navOptions. The four fields of
                // its a object are set unconditionally, before any pop-up rule is decided.
                E_2 navOptions = (E_2) p1;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                p0.C_2 animations = navOptions.a;
                animations.a = 0;
                animations.b = 0;
                animations.c = -1;
                animations.d = -1;
                NavDestination selectedDestination = (NavDestination) this.target;
                // Pop-up rules apply only when the selected destination is a NavGraph.
                if (selectedDestination instanceof NavGraph) {
                    NavController navController = (NavController) this.payload;
                    // getHierarchy yields the selected destination first and then each of its
                    // parents up to the root.
                    Iterator parents = NavDestination.Companion.getHierarchy(selectedDestination).iterator();
                    // Pop up to the start destination unless the current destination's parent is in the hierarchy
                    while (true) {
                        if (!parents.hasNext()) {
                            // Reached only when no hierarchy element equals the current
                            // destination's parent. Here d gets the start destination id of the
                            // whole graph and e is set to true. If the current destination is
                            // null, its parent compares as null, no element matches, and this path
                            // is taken.
                            navOptions.d = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
                            navOptions.e = true;
                            break;
                        }
                        NavDestination ancestor = (NavDestination) parents.next();
                        NavDestination current = navController.getCurrentDestination();
                        if (Intrinsics.areEqual(ancestor, current != null ? current.getParent() : null)) {
                            break;
                        }
                    }
                }
                return result;

            case 9:
                // Returns null when the entry has no destination or N_2.c returns null. It returns
                // the same entry when c gives back an equal destination, and otherwise a new entry
                // created by the navigator state obtained from target.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination entryDestination = backStackEntry.getDestination();
                if (!(entryDestination instanceof NavDestination)) {
                    entryDestination = null;
                }
                NavBackStackEntry navigated = null;
                if (entryDestination != null) {
                    NavDestination newDestination = ((N_2) this.target).c(entryDestination, backStackEntry.getArguments(), (p0.D_2) this.payload);
                    if (newDestination != null) {
                        if (newDestination.equals(entryDestination)) {
                            navigated = backStackEntry;
                        } else {
                            NavigatorState navigatorState = ((N_2) this.target).b();
                            // The new destination's default argument values are merged with the
                            // old entry's arguments, so arguments the old entry lacked take the
                            // destination's defaults.
                            Bundle arguments = newDestination.addInDefaultArgs(backStackEntry.getArguments());
                            navigated = navigatorState.createBackStackEntry(newDestination, arguments);
                        }
                    }
                }

                return navigated;
            default:
                // Completion handler: a non-null p1 is treated as the failure, and null means the
                // Deferred in payload finished. Either way the outcome goes to the completer held
                // in target.
                v.h_2 completer = (v.h_2) this.target;
                if (p1 != null) {

                    if (p1 instanceof CancellationException) {
                        // d is set before the future is touched, so it stays true even when b is
                        // already null or the future call returns false.
                        completer.d = true;

                        v.j_2 future = completer.b;
                        // a, b and c are released only if cancel(true) returns true; a false
                        // result leaves all three in place.
                        if (future != null && future.x.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;

                        v.j_2 future = completer.b;
                        // Any other throwable is passed to h on future.x, with the same release
                        // rule as the cancellation branch.
                        if (future != null && future.x.h((Throwable) p1)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // Reads the outcome directly from the job's internal state, which requires
                    // payload to be a JobSupport; any other Deferred fails the cast.
                    Object state = ((JobSupport) (Deferred) this.payload).getState$kotlinx_coroutines_core();
                    // An Incomplete state means the job is still running, which is an error here. A
                    // CompletedExceptionally state carries the failure, which is rethrown unchanged.
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            // sneakyThrow always throws; the surrounding throw only tells the
                            // compiler that this branch ends.
                            throw sneakyThrow(((CompletedExceptionally) state).cause);
                        }

                        // unboxState unwraps the completed state into the plain result value.
                        Object value = JobSupportKt.unboxState(state);

                        completer.d = true;

                        v.j_2 future = completer.b;

                        if (future != null) {
                            v.i_2 resolvable = future.x;

                            // getClass() acts as a null check here: a null future.x throws
                            // NullPointerException before anything is stored.
                            resolvable.getClass();

                            // A null result is replaced by v.g_2.C, so the value passed to d is
                            // never null.
                            Object payload = value == null ? v.g_2.C : value;
                            // Only when d returns true does v.g_2.c run on resolvable and are the
                            // completer's references released; otherwise they remain set.
                            if (v.g_2.B.d(resolvable, null, payload)) {
                                v.g_2.c(resolvable);
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                }
                return result;
        }

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type is never produced and exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) throwable;
    }
}
