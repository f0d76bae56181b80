package app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;

import app.functions.ShareHelper;

/** Opens a recovered file in an app that views its kind of media. */
public final class FileOpener {
    private FileOpener() {
    }

    /** type is the media kind, e.g. "image": the file is offered as "image/*" with read access. */
    public static void openFile(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ShareHelper.uriFor(context, new File(path)), type + "/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("Exception", String.valueOf(e.getMessage()));
        }
    }
}
