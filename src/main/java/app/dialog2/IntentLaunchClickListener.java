/*
 * Handles a button of a platform dialog owned by an AutoStartPrompt. It marks auto-start as
 * enabled through the owner's preferences object, then launches the given intent from the owner's
 * context if the given list has any element. The mode is set once at construction and selects a
 * switch case, yet all seven cases (0 to 5 and default) run the same steps, so mode never changes
 * the result. The list is only tested for emptiness, and its elements are never read.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.dialogs.AutoStartPrompt;

import java.util.List;

public final class IntentLaunchClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final AutoStartPrompt owner;
    /**
     * Only its emptiness matters: a non-empty list lets onClick start the intent, and an empty one
     * skips it.
     */
    public final List list;
    /**
     * Started through Context.startActivity, so it must resolve to an activity. With a non-empty
     * list, an intent that nothing can handle makes that call throw ActivityNotFoundException.
     */
    public final Intent intent;

    public IntentLaunchClickListener(AutoStartPrompt owner, List list, Intent intent, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.list = list;
        this.intent = intent;
    }

    /**
     * The DialogInterface and which arguments are ignored. The step order is fixed:
     * enableAutoStart runs first, so auto-start is recorded even when the list is empty or
     * startActivity throws.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // owner.preferences must cast to AutoStartHelper and owner.context to Context, in every branch.
        switch (this.mode) {
            // Example: mode 0 with a one-element list enables auto-start and opens the intent,
            // while mode 0 with an empty list only enables it.
            case 0: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            case 1: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            case 3: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            case 4: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            case 5: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
            // Any mode outside 0 to 5, negative ones included, lands here and behaves exactly like
            // the numbered cases.
            default: {
                final AutoStartPrompt owner = this.owner;
                final List list = this.list;
                final Intent intent = this.intent;
                ((AutoStartHelper) owner.preferences).enableAutoStart();
                if (!list.isEmpty()) {
                    ((Context) owner.context).startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
