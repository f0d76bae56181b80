package app.utils

import android.content.Context
import android.widget.TextView
import tabstyle.highlightTab
import tabstyle.resetTab

/** The tab pair under the names Document and Gif use. */
fun TextView.setTitleStyle(context: Context) = highlightTab(context)

fun TextView.setTextStyle(context: Context) = resetTab(context)
