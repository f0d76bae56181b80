/*
 * Shows the splash screen while it starts a Firebase Remote Config fetch and a consent-information
 * update, then decides whether to show an interstitial ad before moving on. onCreate checks and
 * binds the layout, resets the static isFetch and isStarting flags, and loads config defaults from
 * R.xml.remote_config_defaults into the defaults cache. It then chains fetch and activation to a
 * ConsentListener and requests consent info with another ConsentListener. checkAdAndProceed holds
 * the ad logic: a premium user goes to nextRunnable after 2 s, while other users wait for the
 * static interstitial through retries up to a count of 16. The activity also receives the language
 * picker's callbacks, and its lifecycle methods hide and reshow the dialog and release handlers,
 * the dialog and the ad view.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import providers.ConsentInformationProvider;

import callbacks.FetchTask;
import callbacks.ConsentRequestCallback;
import callbacks.ConsentErrorCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import remoteconfig.RemoteConfigActivator;

import kotlin.jvm.internal.Intrinsics;

import configfetch.RemoteConfigCore;
import configfetch.ConfigContainer;
import configfetch.ConfigMetadata;
import configfetch.FetchRequest;


import app.ads.AdCallbackHandler;
import app.ads.AdUnitIds;
import app.ads.InterstitialLoadCallback;

import app.dialog.LanguageCallback;
import app.dialog2.PreferenceStore;
import app.mainactivity.ConsentListener;
import app.mainactivity.SplashRunnable;

import locale.LocaleHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import databinding.ActivitySplashBinding;
import com.google.android.ump.ConsentRequestParameters;
import com.ralnedor.recoverdeletedmessages.datarecovery.R;


import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.Lazy;
import kotlin.LazyKt;


import tasks.AppInitializer;

import continuations.TaskContinuation;

import consent.ConsentManager;

import databinding.ProgressBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity implements LanguageCallback {

    // Static, so the value survives from any earlier splash instance in the process; onCreate sets
    // it to true on each launch.
    public static boolean isStarting = true;
    // onCreate sets it false; checkAdAndProceed starts an ad load only while it is true.
    public static boolean isFetch;

    // Holds the root, the adTop text and the native ad frame.
    public ActivitySplashBinding binding;

    // Destroyed and set to null in onDestroy when present.
    public AdView adView;

    // Full-screen light dialog created in onCreate; onStop cancels it if showing, onResume may
    // show it again, and onDestroy dismisses and clears it.
    public Dialog dialog;

    public PreferenceStore pref;
    // Set in onStop when the dialog was open; onResume reads it to reopen the dialog.
    public boolean wasDialogShowing;
    // Attempts made on the non-premium ad path; each one below 16 adds one.
    public int count;

    // Main-thread handler for nextRunnable and the dismiss runnable, kept apart from retryHandler
    // so the retry can be cancelled without touching the next step.
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Built on the first getValue(), which onCreate makes once to request a consent-info update.
    public final Lazy consentManager = LazyKt.lazy(new ConsentInformationProvider(this, 4));
    // Created in onCreate; checkAdAndProceed posts it and fails its null check if onCreate has not
    // set it.
    public SplashRunnable nextRunnable;

    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    // One shared instance, so calling removeCallbacks before each postDelayed keeps at most one
    // retry pending.
    public final SplashRunnable retryRunnable = new SplashRunnable(this, 1);

    // The outcome depends on premium status and count. A premium user gets nextRunnable after 2000
    // ms. Otherwise, while count is below 16, count is raised and a loaded interstitial is shown,
    // or retryRunnable is reposted for 1000 ms. At 16 it posts nextRunnable after 500 ms and drops
    // any pending retry. For example, if no ad ever loads and every retry returns here, calls 1 to
    // 16 each post a retry and call 17 moves on.
    public final void checkAdAndProceed() {
        // Logs the fetch flag, whether an ad is held, and the attempt count.
        StringBuilder sb = new StringBuilder("isFetch:");
        sb.append(isFetch);
        sb.append(", isLoaded ");
        sb.append(AdUnitIds.interstitialAd != null);
        sb.append(", count: ");
        sb.append(this.count);
        Log.d("Splash", sb.toString());
        PreferenceStore preferenceStore = this.pref;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        boolean isPremium = preferenceStore.isPremium();
        Handler handler = this.handler;
        if (!isPremium) {
            // A load starts only once the fetch flag is set and while no ad is held or loading;
            // the inner test repeats these checks and also needs a non-empty ad unit id.
            if (isFetch && AdUnitIds.interstitialAd == null && !AdUnitIds.isLoading) {
                String adUnitId = AdUnitIds.splashInterstitialId;
                PreferenceStore preferenceStore2 = this.pref;
                if (preferenceStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                if (!preferenceStore2.isPremium() && adUnitId.length() != 0 && !AdUnitIds.isLoading && AdUnitIds.interstitialAd == null) {
                    // isLoading is set before load(), so later passes through this method do not
                    // start a second request; InterstitialLoadCallback receives the result.
                    AdUnitIds.isLoading = true;
                    InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
                }
            }
            // Retries up to 16 times before moving on without an ad.
            if (this.count < 16) {
                try {
                    this.count++;
                    InterstitialAd interstitialAdManager = AdUnitIds.interstitialAd;
                    if (interstitialAdManager != null) {
                        // The full-screen callback is attached after show(), and only if the
                        // static field still holds an ad.
                        interstitialAdManager.show(this);
                        InterstitialAd interstitialAdManager2 = AdUnitIds.interstitialAd;
                        if (interstitialAdManager2 != null) {
                            interstitialAdManager2.setFullScreenContentCallback(new AdCallbackHandler(this, 2));
                        }
                    } else {
                        Handler handler2 = this.retryHandler;
                        handler2.removeCallbacks(this.retryRunnable);
                        handler2.postDelayed(this.retryRunnable, 1000L);
                    }
                    // Returning here keeps the non-premium path from reaching the 2000 ms post at
                    // the end.
                    return;
                } catch (Exception ignored) {
                    return;
                }
            } else {
                SplashRunnable splashRunnable = this.nextRunnable;
                Intrinsics.checkNotNull(splashRunnable);
                // Here the 500 ms delay is used instead of the 2000 ms given to premium users.
                handler.postDelayed(splashRunnable, 500L);
                Handler handler3 = this.retryHandler;
                handler3.removeCallbacks(this.retryRunnable);
                return;
            }
        }
        SplashRunnable splashRunnable2 = this.nextRunnable;
        Intrinsics.checkNotNull(splashRunnable2);
        handler.postDelayed(splashRunnable2, 2000L);
    }

    // Applies the language saved in the preferences to the base context.
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        String string = sharedPreferences.getString("Language", "English");
        Intrinsics.checkNotNull(string);
        Log.d("Language", string);
        String string2 = sharedPreferences.getString("Language", "English");
        Intrinsics.checkNotNull(string2);
        String language;
        switch (string2) {
            case "Hebrew":
                language = "iw";
                break;
            case "Korean":
                language = "ko";
                break;
            case "Chinese":
                language = "zh";
                break;
            case "Vietnamese":
                language = "vi";
                break;
            case "Norwegian":
                language = "no";
                break;
            case "Indonesian":
                language = "in";
                break;
            case "Portuguese":
                language = "pt";
                break;
            case "Russian":
                language = "ru";
                break;
            case "Japanese":
                language = "ja";
                break;
            case "Italian":
                language = "it";
                break;
            case "Spanish":
                language = "es";
                break;
            case "Thai":
                language = "th";
                break;
            case "CZech":
                language = "cs";
                break;
            case "Dutch":
                language = "nl";
                break;
            case "Greek":
                language = "el";
                break;
            case "Hindi":
                language = "hi";
                break;
            case "Malay":
                language = "ms";
                break;
            case "Turkish":
                language = "tr";
                break;
            case "Persian":
                language = "fa";
                break;
            case "Afrikaans":
                language = "af";
                break;
            case "Arabic":
                language = "ar";
                break;
            case "French":
                language = "fr";
                break;
            case "German":
                language = "de";
                break;
            default:
                language = "en";
                break;
        }
        super.attachBaseContext(LocaleHelper.applyLanguage(context, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required view is looked up in turn, with missingId set before the check; the first
        // null sends control to the throw at the end, naming that view.
        int missingId = R.id.adTop;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adTop);
        if (textView != null) {
            missingId = R.id.adviewnative;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adviewnative);
            if (frameLayout != null) {
                missingId = R.id.conLay;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conLay)) != null) {
                    missingId = R.id.hand_work_txt;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.hand_work_txt)) != null) {
                        missingId = R.id.hand_work_view;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.hand_work_view)) != null) {
                            missingId = R.id.progress;
                            View progressView = ViewBindings.findChildViewById(view, R.id.progress);
                            if (progressView != null) {
                                ProgressBinding.bind(progressView);
                                missingId = R.id.text;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text)) != null) {
                                    // Only the root, the adTop text and the native ad frame are
                                    // kept; the other views are only checked for presence.
                                    this.binding = new ActivitySplashBinding((ConstraintLayout) view, textView, frameLayout);
                                    setContentView((ConstraintLayout) view);
                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    AppInitializer.initialize(this);
                                    // The static flags are reset here because, being static, they
                                    // keep their values from an earlier splash in the same
                                    // process.
                                    isFetch = false;
                                    isStarting = true;
                                    this.dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                                    this.pref = new PreferenceStore(this);
                                    // checkAdAndProceed requires nextRunnable, so it is created
                                    // before the fetch and consent callbacks below are registered.
                                    this.nextRunnable = new SplashRunnable(this, 0);
                                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                                    // A 2 s minimum fetch interval is copied into a second
                                    // settings object, which is given with the config to FetchTask
                                    // and run on the config executor through Tasks.call.
                                    FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings();
                                    int[] durations = RemoteConfigCore.durations;
                                    remoteConfigSettings.minimumFetchIntervalSeconds = 2L;
                                    FirebaseRemoteConfigSettings remoteConfigSettings2 = new FirebaseRemoteConfigSettings();
                                    remoteConfigSettings2.minimumFetchIntervalSeconds = remoteConfigSettings.minimumFetchIntervalSeconds;
                                    FetchTask fetchTask = new FetchTask(remoteConfig, 1, remoteConfigSettings2);
                                    Executor executor = remoteConfig.executor;
                                    Tasks.call(executor, fetchTask);
                                    Context context = remoteConfig.context;
                                    // Collects string keys and values from the defaults XML.
                                    HashMap map = new HashMap();
                                    // Reads the key/value entries of the remote config defaults XML.
                                    try {
                                        Resources resources = context.getResources();
                                        if (resources == null) {
                                            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                                        } else {
                                            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                                            int eventType = xml.getEventType();
                                            String tagName = null;
                                            String key = null;
                                            String value = null;
                                            // Pull-parser event codes: 1 is END_DOCUMENT, 2
                                            // START_TAG, 3 END_TAG and 4 TEXT.
                                            while (eventType != 1) {
                                                if (eventType == 2) {
                                                    tagName = xml.getName();
                                                } else if (eventType == 3) {
                                                    // At each closing entry tag the pair is stored and
                                                    // both are reset, so a key never carries over into
                                                    // the next entry; for example,
                                                    // <entry><key>a</key><value>b</value></entry> maps a
                                                    // to b, while an entry with no value is logged and
                                                    // skipped.
                                                    if (xml.getName().equals("entry")) {
                                                        if (key != null && value != null) {
                                                            map.put(key, value);
                                                        } else {
                                                            Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                                        }
                                                        key = null;
                                                        value = null;
                                                    }
                                                    // tagName is cleared on every end tag, so whitespace
                                                    // text between tags is not read as a key or a value.
                                                    tagName = null;
                                                } else if (eventType == 4 && tagName != null) {
                                                    switch (tagName) {
                                                        case "key":
                                                            key = xml.getText();
                                                            break;
                                                        case "value":
                                                            value = xml.getText();
                                                            break;
                                                        default:
                                                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                                            break;
                                                    }
                                                }
                                                eventType = xml.next();
                                            }
                                        }
                                    } catch (XmlPullParserException | IOException e) {
                                        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                                    }
                                    try {
                                        ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                                        // The collected map becomes the configs JSON of a
                                        // container, which is put into the defaults cache; the
                                        // put's task is not waited on.
                                        containerBuilder.configs = new JSONObject(map);
                                        ConfigContainer configContainer = new ConfigContainer((JSONObject) containerBuilder.configs, (Date) containerBuilder.fetchTime, (JSONArray) containerBuilder.abtExperiments, (JSONObject) containerBuilder.personalizationMetadata);
                                        remoteConfig.defaultsCache.put(configContainer).onSuccessTask(new TaskContinuation(6));
                                    } catch (JSONException e4) {
                                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e4);
                                        Tasks.forResult(null);
                                    }
                                    RemoteConfigCore fetchHandler = remoteConfig.core;
                                    ConfigMetadata configMetadata = fetchHandler.metadata;
                                    configMetadata.getClass();
                                    long defaultInterval = RemoteConfigCore.defaultFetchInterval;
                                    // FetchRequest receives the interval stored in the metadata
                                    // preferences, or defaultFetchInterval when none is stored.
                                    long minimumInterval = configMetadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                                    Task fetchedTask = fetchHandler.fetchedCache.get();
                                    FetchRequest fetchRequest = new FetchRequest(fetchHandler, minimumInterval);
                                    // After the fetched cache loads, FetchRequest runs on the core
                                    // executor, then TaskContinuation 7, then
                                    // RemoteConfigActivator on the config executor. A failed step
                                    // skips the success steps after it, but ConsentListener runs
                                    // on completion whether the chain succeeded or failed.
                                    fetchedTask.continueWithTask(fetchHandler.executor, fetchRequest).onSuccessTask(new TaskContinuation(7)).onSuccessTask(executor, new RemoteConfigActivator(remoteConfig)).addOnCompleteListener(new ConsentListener(this));
                                    ConsentManager manager = (ConsentManager) this.consentManager.getValue();
                                    // A second ConsentListener instance, separate from the one on
                                    // the config chain, so both completions reach this activity.
                                    ConsentListener consentListener = new ConsentListener(this);
                                    manager.getClass();
                                    ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                                    // Tells the consent request the user is not under the age of
                                    // consent.
                                    builder.setTagForUnderAgeOfConsent(false);
                                    // Both the success and the error callback wrap this same
                                    // consentListener.
                                    manager.consentInformation.requestConsentInfoUpdate(this, builder.build(), new ConsentRequestCallback(this, 5, consentListener), new ConsentErrorCallback(consentListener, 8));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending retry and next-step runnables are removed so neither runs on a destroyed
        // activity.
        this.retryHandler.removeCallbacks(this.retryRunnable);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        SplashRunnable splashRunnable = this.nextRunnable;
        if (splashRunnable != null) {
            this.handler.removeCallbacks(splashRunnable);
        }
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        this.adView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The dialog is reopened only if onStop found it showing.
        if (this.wasDialogShowing) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public final void onStop() {
        Dialog dialog = this.dialog;
        // Records that the dialog was open before cancelling it, so onResume can show it again.
        if (dialog != null && dialog.isShowing()) {
            this.wasDialogShowing = true;
            dialog.cancel();
        }
        super.onStop();
    }

    // The language picker closed with a choice: it is stored for the next screens, and the
    // picker is not shown again.
    @Override
    public final void onSelected(String language, String code) {
        // The display name is stored under "Language", the key that attachBaseContext switches on,
        // and the code is stored separately under "LanguageCode".
        this.pref.editor.putString("Language", language).putString("LanguageCode", code).putBoolean("show language", false).apply();
    }

    // The picker closed, with or without a choice: the main screen opens.
    @Override
    public final void onDismiss() {
        this.handler.postDelayed(new SplashRunnable(this, 4), 500L);
    }
}
