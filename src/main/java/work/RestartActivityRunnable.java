package work;

import app.dialog.AdLanguageDialog;
import utils.UiUtils;

/** Restarts the dialog's activity so that a newly chosen language takes effect. */
public final class RestartActivityRunnable implements Runnable {
    public final AdLanguageDialog owner;

    public RestartActivityRunnable(AdLanguageDialog owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UiUtils.restartActivity(owner.activity);
    }
}
