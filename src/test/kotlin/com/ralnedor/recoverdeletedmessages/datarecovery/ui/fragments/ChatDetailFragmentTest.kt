/*
 * Checks the chat detail screen reached by tapping a contact on the chat list, using ChatScreens
 * to feed notifications into the database and open the main screen. Three notes from Ann are
 * expected to give two messages, the second marked deleted, and a later note appears after a
 * refresh. closeDb runs after each test.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatDetailFragmentTest {
    @After
    fun closeDb() = ChatScreens.closeDb()

    /**
     * Takes the text view with that numeric id from each visible row, top to bottom.
     */
    private fun messages(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(2131296722) }

    private fun annsChat(): RecyclerView {
        ChatScreens.receive("Ann" to "Hi", "Ann" to "See you at five", "Ann" to "This message was deleted")
        val activity = ChatScreens.chatList()
        val rows = activity.findViewById<RecyclerView>(2131296638)
        // One row, since all three notes share the title "Ann" and so belong to one chat.
        ChatScreens.until { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        ChatScreens.idle()
        val list = activity.findViewById<RecyclerView>(2131296863)
        // Two rows, not three: the deletion note is not listed as a message of its own.
        ChatScreens.until { list.childCount == 2 }
        return list
    }

    @Test
    fun showsTheContactsMessagesWithTheDeletedOneMarked() {
        val list = annsChat()
        val (kept, deleted) = messages(list)
        assertEquals(listOf("Hi", "See you at five"), listOf(kept.text.toString(), deleted.text.toString()))
        assertEquals(listOf(R.drawable.bg_message, R.drawable.bg_message_deleted), listOf(kept, deleted).map { shadowOf(it.background).createdFromResId })
    }

    @Test
    fun pullToRefreshLoadsNewMessages() {
        val list = annsChat()
        // from = 4000 comes after the first burst's times of 1000, 2000 and 3000, so this note is
        // the latest.
        ChatScreens.receive("Ann" to "Call me", from = 4000)
        val refresh = list.rootView.findViewById<SwipeRefreshLayout>(2131296967)
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // to trigger a refresh without a drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        ChatScreens.until { list.childCount == 3 }
        assertEquals("Call me", messages(list)[2].text.toString())
    }
}
