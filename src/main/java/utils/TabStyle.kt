package utils

import android.content.Context
import android.widget.TextView
import tabstyle.highlightTab
import tabstyle.resetTab

/** The tab pair under the names Video and VoiceNote use. */
fun TextView.selectTab(context: Context) = highlightTab(context)

fun TextView.deselectTab(context: Context) = resetTab(context)
