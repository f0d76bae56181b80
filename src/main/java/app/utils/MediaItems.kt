package app.utils

import android.app.Activity
import app.functions.ShareHelper

/** A list row's share action: hands the file at path to the share sheet as the given kind. */
fun handleMediaItem(activity: Activity, path: String, type: String) =
    ShareHelper.shareFile(activity, path, type)
