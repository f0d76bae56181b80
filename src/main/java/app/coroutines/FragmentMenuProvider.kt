/*
 * Supplies the options menu for nine media and home screens, choosing each screen's behavior from
 * the integer fragmentType rather than from the fragment's runtime class. Creating the menu
 * inflates one shared layout: media screens also get the Menu stored on the fragment, while the
 * home screen hides the more-options and instruction items and shows the premium button. On a
 * media screen, more options opens an AdDialogBuilder dialog bound to that screen's view model; on
 * home, the items open onboarding or the premium dialog. Each branch casts the fragment to the
 * class its type number names, so the two constructor arguments must match.
 */
package app.coroutines

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.OnBoardingsActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment
import app.dialogs.AdDialogBuilder

/**
 * Type codes are 0 audio, 1 chat, 2 document, 3 gif, 4 home, 5 image, 6 sticker, 7 video, and any
 * other value voice note; a fragment of a different class makes the cast throw ClassCastException.
 */
class FragmentMenuProvider(
    val fragmentType: Int,
    val fragment: Fragment
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (fragmentType) {
            // Setting a.menu before inflating gives the fragment a handle on the same Menu object
            // that fragment_menu then fills.
            0 -> { val a = fragment as AudioFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            1 -> { val a = fragment as ChatFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            2 -> { val a = fragment as DocumentFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            3 -> { val a = fragment as GifFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            // Home neither casts nor stores the menu; of the three items set here, only the
            // premium button is left visible.
            4 -> {
                menuInflater.inflate(R.menu.fragment_menu, menu)
                menu.findItem(R.id.menu_more_options).isVisible = false
                menu.findItem(R.id.menu_instruction).isVisible = false
                menu.findItem(R.id.main_premium_btn).isVisible = true
            }
            5 -> { Log.d("TAG", "onCreateMenu called"); val a = fragment as ImageFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            6 -> { val a = fragment as StickerFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            7 -> { val a = fragment as VideoFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
            else -> { val a = fragment as VoiceNoteFragment; a.menu = menu; menuInflater.inflate(R.menu.fragment_menu, menu) }
        }
    }

    /**
     * Returns true when the item is handled, or when the fragment has no activity and nothing
     * happens; false leaves the item to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (fragmentType) {
            0 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as AudioFragment
                    // With the fragment detached there is no activity, so the click is consumed
                    // without opening any dialog.
                    val activity = a.activity ?: return true
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    // Audio, document, gif, sticker and voice-note branches reuse the fragment's
                    // existing dialog, so it must be set before this item is chosen. show takes
                    // the dialog, a label and eight view-model slots in the order chat, audio,
                    // image, video, document, sticker, gif, voice note; exactly one is non-null
                    // per call, here the second.
                    dialogHelper.show(a.dialog!!, "Audio", null, a.audioViewModel, null, null, null, null, null, null)
                    return true
                }
                return false
            }
            1 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as ChatFragment
                    val activity = a.activity ?: return true
                    // Chat, image and video build a new Dialog on every selection and store it on
                    // the fragment before show, replacing any earlier one.
                    a.dialog = Dialog(activity)
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Chat", a.chatViewModel, null, null, null, null, null, null, null)
                    return true
                }
                return false
            }
            2 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as DocumentFragment
                    val activity = a.activity ?: return true
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    // The document view model fills the fifth slot; the gif, sticker, image and
                    // video branches below follow the same slot order.
                    dialogHelper.show(a.dialog!!, "Document", null, null, null, null, a.documentViewModel, null, null, null)
                    return true
                }
                return false
            }
            3 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as GifFragment
                    val activity = a.activity ?: return true
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Gif", null, null, null, null, null, null, a.gifViewModel, null)
                    return true
                }
                return false
            }
            4 -> {
                val itemId = menuItem.itemId
                // This cast runs for any item selected on home, before the item id is checked.
                val a = fragment as HomeFragment
                if (itemId == R.id.menu_instruction) {
                    val activity = a.activity ?: return true
                    val intent = Intent(activity, OnBoardingsActivity::class.java).apply {
                        putExtra("home", "homeFragment")
                    }
                    a.startActivity(intent)
                    // Finishing only after startActivity removes this activity from the back
                    // stack, so Back from onboarding does not return here.
                    activity.finish()
                    return true
                }
                // The premium button assumes the host activity is MainActivity; any other host
                // makes the cast fail.
                if (itemId == R.id.main_premium_btn) {
                    (a.activity as MainActivity).showPremiumDialog()
                    return true
                }
                return false
            }
            5 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as ImageFragment
                    val activity = a.activity ?: return true
                    a.dialog = Dialog(activity)
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Image", null, null, a.imageViewModel, null, null, null, null, null)
                    return true
                }
                return false
            }
            6 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as StickerFragment
                    val activity = a.activity ?: return true
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Sticker", null, null, null, null, null, a.stickerViewModel, null, null)
                    return true
                }
                return false
            }
            7 -> {
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as VideoFragment
                    val activity = a.activity ?: return true
                    a.dialog = Dialog(activity)
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Video", null, null, null, a.videoViewModel, null, null, null, null)
                    return true
                }
                return false
            }
            else -> {
                // Every type code above 7 or below 0 lands here and is handled as the voice-note
                // screen.
                if (menuItem.itemId == R.id.menu_more_options) {
                    val a = fragment as VoiceNoteFragment
                    val activity = a.activity ?: return true
                    val dialogHelper = AdDialogBuilder(activity, a.layoutInflater)
                    dialogHelper.show(a.dialog!!, "Voice", null, null, null, null, null, null, null, a.voiceNoteViewModel)
                    return true
                }
                return false
            }
        }
    }
}
