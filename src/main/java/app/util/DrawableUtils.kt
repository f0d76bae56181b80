package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** androidx.core Drawable.toBitmap() under another name. */
object DrawableUtils {
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
