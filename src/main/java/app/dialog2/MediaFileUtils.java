/*
 * Locates the external media folders and a recovery output folder, and reads or copies single
 * media files through storage-access document URIs built from a file's parent folder name and file
 * name. The three static paths are computed once, when the class loads, from the external storage
 * root. readDocumentBytes returns the whole content as an array, or null on failure, and
 * copyDocumentToFile streams the content into a destination file. Both open a read-only descriptor
 * through the context's ContentResolver and log failures under the tag "Exception" instead of
 * throwing them.
 */
package app.dialog2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import kotlin.text.StringsKt;

import com.google.android.gms.internal.ads.Ju;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class MediaFileUtils {
    /**
     * This is the shared recovery folder, ending with a separator, and ensureRecoveryDir uses it
     * only on API 29 and below.
     */
    public static final String recoveryDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "WhatsApp Recovery" + File.separator;
    public static final File legacyMediaDir = new File(Ju.j(Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "WhatsApp/Media/"));
    public static final File scopedMediaDir = new File(Ju.j(Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "Android/media/com.whatsapp/WhatsApp/Media/"));

    // Reads the whole file through the storage access framework document URI.
    public static byte[] readDocumentBytes(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            File parent = file.getParentFile();
            // Only the immediate parent folder name sits between the media root and the file name,
            // joined with the encoded separator %2F, so a file at Media/Images/a.jpg becomes
            // ...Media%2FImages%2Fa.jpg. A file with no parent puts the text null in that slot.
            Uri ContentUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F" + (parent != null ? parent.getName() : null) + "%2F" + file.getName());
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(ContentUri, "r");
            // A null descriptor skips the read, and the method returns null.
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Intrinsics.checkNotNullExpressionValue(fileDescriptor, "getFileDescriptor(...)");
                InputStream inputStream = new FileInputStream(fileDescriptor);
                // The buffer is sized from the File's length, not the document's. The loop ends
                // when a read returns 0 because the buffer is full, or -1 because the stream
                // ended. For length 10, reads of 6 and 4 fill it and the third read returns 0.
                int length = (int) file.length();
                byte[] buffer = new byte[length];
                int offset = 0;
                while (true) {
                    int read = inputStream.read(buffer, offset, length - offset);
                    if (read > 0) {
                        offset += read;
                    } else {
                        inputStream.close();
                        parcelFileDescriptor.close();
                        return buffer;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a document that cannot be opened, is logged and becomes a
            // null result; String.valueOf keeps a null message loggable.
            String message = String.valueOf(e.getMessage());
            Log.d("Exception", message);
        }
        return null;
    }

    /**
     * Returns the recovery folder path and creates the folder when it is absent. On API 29 and
     * below it is the shared path; otherwise it is a folder inside the app's external files
     * directory.
     */
    public static String ensureRecoveryDir(Context context) {
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            file = new File(recoveryDirPath);
        } else {
            file = new File(Ju.i(new File(context.getExternalFilesDir((String) null), "WhatsApp Recovery").getAbsolutePath(), File.separator));
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * On API 29 and below, the older media folder wins when it exists and the scoped one is the
     * fallback. Above API 29, only the scoped folder is tried. The result is null when no
     * candidate exists.
     */
    public static String getMediaDirPath() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File file = legacyMediaDir;
            if (file.exists()) {
                return file.getAbsolutePath();
            }
            if (!scopedMediaDir.exists()) {
                return null;
            }
        } else if (!scopedMediaDir.exists()) {
            return null;
        }
        return scopedMediaDir.getAbsolutePath();
    }

    /**
     * Only IOException is caught and logged; other exceptions, such as a SecurityException from
     * the resolver, reach the caller.
     */
    public static void copyDocumentToFile(File file, File file2, Context context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // A case-sensitive match on the voice notes folder adds that folder as an extra URI
            // level, followed by the parent folder name and the file name.
            if (StringsKt.contains(path, "WhatsApp Voice Notes", false)) {
                StringBuilder builder = new StringBuilder("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp Voice Notes%2F");
                File parentFile = file.getParentFile();
                builder.append(parentFile != null ? parentFile.getName() : null);
                builder.append("%2F");
                builder.append(file.getName());
                str = builder.toString();
            } else {
                StringBuilder otherBuilder = new StringBuilder("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F");
                File otherParentFile = file.getParentFile();
                otherBuilder.append(otherParentFile != null ? otherParentFile.getName() : null);
                otherBuilder.append("%2F");
                otherBuilder.append(file.getName());
                str = otherBuilder.toString();
            }
            Uri ContentUri = Uri.parse(str);
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(ContentUri, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Intrinsics.checkNotNullExpressionValue(fileDescriptor, "getFileDescriptor(...)");
                InputStream inputStream = new FileInputStream(fileDescriptor);
                // FileOutputStream creates file2, or truncates an existing one, before the
                // 1024-byte chunk copy starts.
                OutputStream fileOutputStream = new FileOutputStream(file2);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read > 0) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        inputStream.close();
                        fileOutputStream.close();
                        parcelFileDescriptor.close();
                        return;
                    }
                }
            }
        } catch (IOException e) {
            String message = String.valueOf(e.getMessage());
            Log.d("Exception", message);
        }
    }
}
