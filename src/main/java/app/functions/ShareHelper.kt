package app.functions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import java.io.File

/** Shares a recovered file through the app's FileProvider, the way the viewer's share item does. */
object ShareHelper {

    /** content:// URI of a file under the provider declared in the manifest (authority <package>.provider). */
    @JvmStatic
    fun uriFor(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    /** type is the media kind ("video", "audio", ...); the receiver gets read access to the file. */
    @JvmStatic
    fun shareFile(context: Context, path: String, type: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "$type/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Did you know that you can recover the deleted chat and media with this app.\nTry it now!  \n\nhttps://play.google.com/store/apps/details?id=com.ralnedor.recoverdeletedmessages.datarecovery"
        )
        intent.putExtra(Intent.EXTRA_STREAM, uriFor(context, File(path)))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Share File")
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Log.d("Exception", e.message.toString())
        }
    }
}
