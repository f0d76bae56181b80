package app.listeners

import android.app.AlertDialog
import android.content.Context

/**
 * Card 1 without notification access: says why it is needed and, on "Allow", opens the system's
 * notification-access page for this app (ViewClickListener kind 8).
 */
fun showNotificationAccessPrompt(context: Context) {
    val dialog = AlertDialog.Builder(context)
        .setTitle("Allow notification access")
        .setMessage("To save chats and show deleted messages, this app needs to read your notifications.")
        .setPositiveButton("Allow", null)
        .setNegativeButton("Cancel", null)
        .show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ViewClickListener(dialog, 8, context))
}
