package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

import java.util.List;
import java.util.Locale;

import app.dialog2.IntentLaunchClickListener;
import app.dialog2.PreferenceStore;

/**
 * Three things under one name: the rate-us dialog binding (dialog_rate: x the rate button, y the
 * rating bar), the GIF cell of the media grid (item_gif, kind 6: x the card, y the thumbnail), and
 * the auto-start prompt (x the context, y the preferences, whose enableAutoStart() the dialog's
 * button calls).
 */
public final class yG {

    /** Vendor, package and activity of each known auto-start settings screen, by listener kind. */
    private static final String[][] AUTO_START_SCREENS = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"asus", "com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
            {"oneplus", "com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"},
    };

    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;

    /** dialog_rate. */
    public yG(ConstraintLayout root, Button btnNo, Button rate, AppCompatRatingBar ratingBar) {
        this.w = root;
        this.x = rate;
        this.y = ratingBar;
        this.z = btnNo;
    }

    /** item_gif (kind 6). */
    public yG(CardView card, int kind, ImageView thumbnail) {
        this.w = null;
        this.x = card;
        this.y = thumbnail;
        this.z = null;
    }

    /** Auto-start prompt. */
    public yG(Context context, PreferenceStore preferences) {
        this.w = null;
        this.x = context;
        this.y = preferences;
        this.z = null;
    }

    /**
     * On a device whose vendor hides background start behind its own settings screen, asks the
     * user to allow auto start and opens that screen. Other devices get no prompt.
     */
    public final void c() {
        Context context = (Context) this.x;
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (int kind = 0; kind < AUTO_START_SCREENS.length; kind++) {
            String[] screen = AUTO_START_SCREENS[kind];
            if (!manufacturer.equals(screen[0])) {
                continue;
            }
            Intent intent = new Intent().setComponent(new ComponentName(screen[1], screen[2]));
            List list = context.getPackageManager().queryIntentActivities(intent, 65536);
            new AlertDialog.Builder(context)
                    .setTitle(R.string.auto_start_title)
                    .setMessage(R.string.auto_start_message)
                    .setPositiveButton(R.string.allow, new IntentLaunchClickListener(this, list, intent, kind))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
    }
}
