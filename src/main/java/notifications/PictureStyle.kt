package notifications

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * NotificationCompat.BigPictureStyle under another name; its callers pass the merged kind 0 and
 * set the picture as an IconCompat (picture = bigPicture(bitmap)).
 */
class PictureStyle(kind: Int) : NotificationCompat.BigPictureStyle() {
    var picture: IconCompat? = null
        set(value) {
            field = value
            bigPicture(value?.bitmap)
        }
}
