/*
 * Checks under Robolectric, in a context themed with AppTheme, that numeric resource ids written
 * as literals still name the expected resources. It also checks that the generated view bindings
 * find their views by id, and that a binding given a layout without the view fails with a
 * NullPointerException naming that view.
 */
package res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.NativeAdCardBinding
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import databinding.ItemChatBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesAndBindingsTest {

    /**
     * Layouts inflate through this wrapper, so they get the app theme's attributes rather than
     * those of the bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun numericIdsOfTheCodeResolveToTheirResources() {
        val res = context.resources
        // One id of each pinned type, as the code writes them.
        assertEquals("layout/item_chat", res.getResourceName(2131492945).substringAfter(':'))
        // getResourceName gives package:type/name. Cutting at the first ':' leaves only type/name,
        // so the check does not depend on the package.
        assertEquals("id/home_fragment", res.getResourceName(2131296637).substringAfter(':'))
        assertEquals("drawable/ic_play", res.getResourceName(2131165438).substringAfter(':'))
        assertEquals("menu/menu_main", res.getResourceName(2131623937).substringAfter(':'))
        assertEquals("mipmap/ic_notification", res.getResourceName(2131689475).substringAfter(':'))
        assertEquals("Rate us", res.getString(2131951945))
        // Colors and dimensions are compared by value against the lookup through the R constant,
        // not by name.
        assertEquals(res.getColor(R.color.swipe_delete_background, null), res.getColor(2131034900, null))
        assertEquals(res.getDimension(R.dimen.swipe_escape_velocity), res.getDimension(2131099808), 0f)
    }

    @Test
    fun chatRowBindsItsViews() {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(context), FrameLayout(context))
        assertEquals(R.id.title_text, binding.titleText.id)
        // The binding field subtitleText is bound to the view with id message_text, so a field's
        // name need not match its id.
        assertEquals(R.id.message_text, binding.subtitleText.id)
        assertTrue(binding.root.findViewById<android.view.View>(R.id.date_text) === binding.dateText)
    }

    @Test
    fun nativeAdIncludeBindsCardAndAdView() {
        // With no parent, the card is the root of the inflated layout, and bind() receives that
        // root directly.
        val card = LayoutInflater.from(context).inflate(R.layout.native_ad_card, null, false)
        val binding = NativeAdCardBinding.bind(card)
        assertSame(card, binding.card as CardView)
        assertTrue(binding.nativeAdView is NativeAdView)
    }

    @Test
    fun nativeAdBinderNamesTheMissingView() {
        // A bare CardView has no child with id native_ad_view, so bind throws when it looks that
        // view up.
        val error = runCatching { NativeAdCardBinding.bind(CardView(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!.endsWith("id/native_ad_view"))
    }
}
