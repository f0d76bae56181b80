/*
 * Supplies objects and actions for MainActivity through a single Function0 class. The kind fixed
 * at construction picks one of these: a native ad loader, the consent store, a full-screen dialog,
 * opening the Play subscriptions page, closing the loading dialog, or reconnecting billing.
 */
package app.mainactivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.SplashActivity;

import ads.NativeAdLoader;
import kotlin.Unit;
import storage.ConsentManagerStore;
import utils.UiUtils;

/**
 * One Function0 serves several MainActivity needs, chosen by kind. Kinds 0 to 2 return a new
 * object; the other kinds perform an action and return Unit.INSTANCE.
 */
public final class MainActivityLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new NativeAdLoader(this.activity);
            case 1:
                return ConsentManagerStore.INSTANCE.getInstance(this.activity.getApplicationContext());
            case 2:
                return new Dialog(this.activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            case 3:
                try {
                    // The query names this app's own package; if no activity can handle the intent
                    // or the start is refused, a toast is shown instead of the exception
                    // propagating.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=" + this.activity.getPackageName())));
                } catch (ActivityNotFoundException | SecurityException unused) {
                    UiUtils.showToast(this.activity, "error occur...");
                }
                return unit;
            case 4:
                // Clears SplashActivity.isStarting and closes the loading dialog before starting
                // PostDismissCoroutine in the activity's lifecycle scope.
                SplashActivity.isStarting = false;
                this.activity.getLoadingDialog().dismiss();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PostDismissCoroutine(this.activity, null));
                return unit;
            default:
                // Every kind above 4, and any negative kind, reaches this branch and calls
                // connectBilling with true.
                this.activity.connectBilling(true);
                return unit;
        }
    }
}
