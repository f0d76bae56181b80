package app.functions

import app.ads.AdUnitIds
import app.dialogs.AdDialogBuilder
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * One arity-1 function whose behaviour is chosen by kind. Captured is cast per branch, so a
 * mismatched kind throws ClassCastException.
 */
class LambdaAdapter(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any?, callbacks.Callback {

    override fun invoke(p1: Any?): Any? {
        val x = Unit
        val instance = captured
        when (kind) {
            0 -> {
                val range = p1 as IntRange
                val input = instance as CharSequence
                // IntRange.last is inclusive and the subSequence end is exclusive. For example,
                // 2..4 on "abcdef" gives "cde".
                val end = range.last + 1
                return input.subSequence(range.first, end).toString()
            }
            1 -> {
                val error = p1 as Throwable?
                val wrapper = instance as T0.l_2
                // A null error is accepted only when wrapper.w is already done.
                if (error == null) {
                    if (!wrapper.w.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    wrapper.w.cancel(true)
                } else {
                    // Other errors are passed on one level unwrapped: the cause if it has one,
                    // otherwise the error itself.
                    wrapper.w.k(error.cause ?: error)
                }
                return x
            }
            2 -> {
                val v = p1 as Throwable?
                (instance as Z5.h_2).b()
                return x
            }
            3 -> {
                val result = p1 as Boolean
                (instance as MainActivity).queryProductDetails(true, result)
                return x
            }
            4 -> {
                val result = p1 as String
                val counter = AdUnitIds.clickCount
                // The counter advances only while it is not a multiple of 3. For example, 4
                // becomes 5, then 6, and then it stays at 6.
                if (counter % 3 != 0) {
                    AdUnitIds.clickCount = counter + 1
                }
                val fragment = instance as GifFragment
                val activity = fragment.context as MainActivity
                val inflater = fragment.layoutInflater
                // This throws if the fragment has no dialog.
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
            6 -> {
                val item = p1 as String
                val helper = instance as p0.t_2
                val ownedItems = helper.d
                val productDetails = (helper.h.value as Map<*, *>).values
                val combined = mutableListOf<Any?>()
                for (element in productDetails) {
                    combined.addAll((element as p0.q_2).b)
                }
                // The result is true only when the item is absent from all three lists.
                return !(ownedItems + combined + (helper.k_2.value as List<*>)).contains(item)
            }
            7 -> {
                val entry = p1 as p0.h_2
                val scope = instance as r0.l_2
                return r0.i_2(scope, entry)
            }
            else -> return if (p1 === (instance as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        }
    }
}
