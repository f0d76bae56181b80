package app.dialogs;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

import java.util.List;
import java.util.Locale;

import app.dialog2.IntentLaunchClickListener;
import app.dialog2.PreferenceStore;

/**
 * The auto-start prompt: on a device whose vendor hides background start behind its own settings
 * screen, asks the user to allow auto start; the dialog's button calls the preferences'
 * enableAutoStart() and opens that screen.
 */
public final class AutoStartPrompt {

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

    public final Context context;
    public final PreferenceStore preferences;

    public AutoStartPrompt(Context context, PreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** Shows the prompt on a device with a known auto-start screen; other devices get none. */
    public final void show() {
        Context context = this.context;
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
