package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.dialog2.MediaTypeClickListener;
import app.dialog2.MediaTypeHashClickListener;
import app.dialog2.PreferenceStore;
import androidx.navigation.NavController;
import app.recovery.StateHolder;
import kotlin.LazyKt;

/**
 * Builds the app's dialogs for one activity. Also serves as the billing client's logger.
 * The show overloads fill a screen's own dialog: two confirmations and a picture preview.
 */
public final class AdDialogBuilder {
    public final Object context;
    public final LayoutInflater inflater;
    public final Object preferences;

    public AdDialogBuilder(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.preferences = LazyKt.lazy(() -> new PreferenceStore(context));
    }

    public final void logEvent(Object entry) {
        Log.w("BillingClient", String.valueOf(entry));
    }

    // Clears every recovered item of type; only the caller's own holder is non-null.
    public final void show(Dialog dialog, String type, StateHolder chat, StateHolder audio, StateHolder image,
            StateHolder video, StateHolder document, StateHolder sticker, StateHolder gif, StateHolder voice) {
        confirm(dialog, "Clear all recovered " + type + " items?", "Clear",
                new MediaTypeClickListener(dialog, type, chat, audio, image, video, document, sticker, gif, voice));
    }

    // Deletes the one item id of type; navigator (the viewer's) may be null.
    public final void show(int id, Dialog dialog, String type, NavController navigator, StateHolder image,
            StateHolder video, StateHolder audio, StateHolder voice, StateHolder document) {
        confirm(dialog, "Delete this " + type + "?", "Delete",
                new MediaTypeHashClickListener(id, dialog, type, navigator, image, video, audio, voice, document));
    }

    // Shows the picture at path filling the dialog; Glide animates a gif on its own, so kind needs no branch.
    // Glide loads once the view has a size, which a wrap-content dialog window never gives it.
    public final void show(String path, String kind, Dialog dialog) {
        ImageView image = new ImageView(dialog.getContext());
        image.setAdjustViewBounds(true);
        dialog.setContentView(image);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with((Context) context).load(new File(path)).into(image);
        dialog.show();
    }

    private void confirm(Dialog dialog, String message, String action, View.OnClickListener onAction) {
        Context c = dialog.getContext();
        LinearLayout layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(c);
        text.setText(message);
        Button ok = new Button(c);
        ok.setText(action);
        ok.setOnClickListener(onAction);
        Button cancel = new Button(c);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> dialog.dismiss());
        layout.addView(text);
        layout.addView(ok);
        layout.addView(cancel);
        dialog.setContentView(layout);
        dialog.show();
    }
}
