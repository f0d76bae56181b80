package z1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of page indicators: one shape per page, tinted with the selection colour for the current
 * page and with the plain colour for the others.
 */
public class a_2 extends LinearLayout {
    // Plain and selection colours.
    public int w;
    public int x;
    // Indicator count, size in dp, animation and shape resources.
    public int y;
    public int z;
    public int A;
    public int B;
    // C: animate also after a touch selection; D: indicators take touches; H: the last selection
    // came from a touch on the indicators.
    public boolean C;
    public boolean D;
    public boolean H;
    public ArrayList E;
    public ViewPager F;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Appends indicator number index. */
    public final void a(int index) {
        ImageView indicator = new ImageView(getContext());
        indicator.setImageResource(B);
        int px = Math.round(z * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(px, px);
        params.setMargins(px / 2, 0, px / 2, 0);
        indicator.setLayoutParams(params);
        setUnActiveColorTo(indicator);
        addView(indicator);
        E.add(indicator);
    }

    /** Builds one indicator per page of pager and marks its current page. */
    public final void b(ViewPager pager) {
        F = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new NullPointerException("ViewPager Adapter is null --> CalbeZo");
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            a(i);
        }
        d(pager.getCurrentItem());
    }

    /** Marks indicator position as the selected one. */
    public final void d(int position) {
        for (Object indicator : E) {
            setUnActiveColorTo((ImageView) indicator);
        }
        setActiveColorTo((ImageView) E.get(position));
    }

    public void setActiveColorTo(ImageView indicator) {
        indicator.setColorFilter(x);
    }

    public void setUnActiveColorTo(ImageView indicator) {
        indicator.setColorFilter(w);
    }
}
