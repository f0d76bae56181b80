/*
 * Acts as a single-argument Kotlin function whose behaviour is picked by kind and applied to the
 * captured object and the call argument. Kind 0 slices captured text, 3 forwards a flag to
 * MainActivity, and 4 and 5 bump the shared click counter and show an AdDialogBuilder dialog for a
 * GIF or a sticker. Any other kind turns an element of a captured collection into text, giving
 * "(this Collection)" when the element is the collection itself.
 */
package app.functions

import app.ads.AdUnitIds
import app.dialogs.AdDialogBuilder
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(1) declares an arity of one; kind must match the real type of captured, or invoke
 * throws ClassCastException.
 */
class LambdaAdapter(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val x = Unit
        val instance = captured
        when (kind) {
            0 -> {
                val range = p1 as IntRange
                val input = instance as CharSequence
                // IntRange.last is inclusive but the end index of subSequence is exclusive, so the
                // range 2..4 on "abcdef" yields "cde".
                val end = range.last + 1
                return input.subSequence(range.first, end).toString()
            }
            3 -> {
                val result = p1 as Boolean
                (instance as MainActivity).queryProductDetails(true, result)
                return x
            }
            4 -> {
                val result = p1 as String
                val counter = AdUnitIds.clickCount
                // The counter only advances when it is not a multiple of three: 1 becomes 2 and 2
                // becomes 3, but 0 and 3 stay the same.
                if (counter % 3 != 0) {
                    AdUnitIds.clickCount = counter + 1
                }
                val fragment = instance as GifFragment
                val activity = fragment.context as MainActivity
                val inflater = fragment.layoutInflater
                // The !! throws NullPointerException if the fragment has no dialog.
                AdDialogBuilder(activity, inflater).show(result, "gif", fragment.dialog!!)
                return x
            }
            5 -> {
                val result = p1 as String
                val counter = AdUnitIds.clickCount
                if (counter % 3 != 0) {
                    AdUnitIds.clickCount = counter + 1
                }
                val fragment = instance as StickerFragment
                val activity = fragment.activity as MainActivity
                val inflater = fragment.layoutInflater
                AdDialogBuilder(activity, inflater).show(result, "sticker", fragment.dialog!!)
                return x
            }
            else -> return if (p1 === (instance as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        }
    }
}
