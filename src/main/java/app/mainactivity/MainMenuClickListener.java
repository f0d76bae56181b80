/*
 * Click handling for the notification-permission snackbar and the privacy-options popup, all
 * against one MainActivity. The option chosen at construction decides what onClick does: 1
 * relaunches the activity's permission launcher, and every other value opens the app's system
 * details page. onMenuItemClick ignores the option and opens the consent privacy options form.
 */
package app.mainactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.ump.UserMessagingPlatform;

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snackbar action for the notification permission: either opens the app's
 * settings page or asks for POST_NOTIFICATIONS again.
 */
public final class MainMenuClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * 0 opens settings and 1 asks again. The single-argument constructor uses 2, which takes the
     * default branch.
     */
    public final int          option;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int option) {
        this.option   = option;
        this.activity = activity;
    }

    // Privacy popup of the options menu: any item opens the consent privacy options form.
    public MainMenuClickListener(MainActivity activity) {
        this(activity, 2);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The form error callback is empty, so a failure to show the form is not reported.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> { });
        return true;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {

            // ── Case 0: open app settings ──
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Request code 3 comes back to the activity's result handling when the settings
                // page returns.
                activity.startActivityForResult(intent, 3);
                break;
            }

            // ── Case 1: request POST_NOTIFICATIONS permission ──────────────
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher permissionLauncher = activity.permissionLauncher;
                // With no launcher set, the click does nothing.
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;
            }

            // ── Any other option: open app settings ──
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 3);
                break;
            }
        }
    }
}
