@file:JvmName("TabStyle")

package tabstyle

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/**
 * The media tab strip's one select/deselect pair. The shown list's tab is selected (bold, full
 * opacity, selected state for the layout's selectors); every other tab is deselected.
 */
fun TextView.selectTab(context: Context) {
    isSelected = true
    setTypeface(null, Typeface.BOLD)
    alpha = 1f
}

fun TextView.deselectTab(context: Context) {
    isSelected = false
    setTypeface(null, Typeface.NORMAL)
    alpha = 0.6f
}
