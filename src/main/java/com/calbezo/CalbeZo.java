package com.calbezo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import z1.a_2;
import z1.b_2;

public class CalbeZo extends a_2 {
    public static final int INITIAL_POSITION;

    // 当前选中索引
    public int selectedPosition;

    // 是否通过触摸选中过指示器
    public boolean touchHandled;

    static {
        INITIAL_POSITION = 0;
    }

    /*
     *   Constructor
     * */
    public CalbeZo(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 新建指示器容器
        E = new ArrayList<>();

        // 读取 XML 自定义属性
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                b_2.a,
                0, 0);

        // 颜色类属性
        w = a.getColor(2, -3355444); // 未选中颜色，默认 LTGRAY
        x = a.getColor(7, -16777216); // 选中颜色，默认 BLACK

        // 数量 / 尺寸 / 资源 / 标志
        y = a.getInteger(6, 0);  // 指示点个数
        z = a.getInteger(5, 10);  // 指示点尺寸
        A = a.getResourceId(1, 0); // 动画资源
        B = a.getResourceId(4, 2131165337); // 形状资源
        D = a.getBoolean(3, false); // 是否消费触摸事件
        C = a.getBoolean(0, false);
        // All attributes must be read before this call, because the TypedArray cannot be used
        // after it is recycled.
        a.recycle();

        // Indicators are built from the XML count only inside the layout editor. At runtime they
        // come from createIndicatorsFor or setNumberOfIndicators.
        if (isInEditMode()) {
            for (int i = 0; i < y; i++) {
                a(i);
            }
        }
        selectedPosition = 0;
        touchHandled = false;
    }


    // 按 ViewPager 适配器的页数创建指示器
    public final void createIndicatorsFor (ViewPager viewPager) {
        // Indicators are appended to any that already exist. Callers that want a fresh set must
        // empty E first, as rebuildIndicators does.
        if (viewPager == null) {
            throw new NullPointerException("ViewPager is null --> CalbeZo");
        }

        // 获取 viewpager 的适配器
        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new NullPointerException("ViewPager Adapter is null --> CalbeZo");
        }

        // 指示器的总数量由页数决定
        for (int i = 0; i < adapter.getCount(); i++) {
            a(i);
        }
    }


    // 重新创建指示器并应用选中
    public final void rebuildIndicators() {
        for (ImageView iv : (ArrayList<ImageView>) E) {
            removeView(iv);
        }
        E.clear();

        if (F != null) {
            createIndicatorsFor(F);
        } else {
            // Without a ViewPager the count from setNumberOfIndicators is rebuilt.
            for (int i = 0; i < y; i++) {
                a(i);
            }
        }
        // selectedPosition must be below the number of indicators, or E.get throws
        // IndexOutOfBoundsException.
        applySelection(selectedPosition);
    }


    public final void applySelection(int position) {
        selectedPosition = position;

        for (int i = 0; i < E.size(); i++) {
            ImageView iv = (ImageView) E.get(i);
            setUnActiveColorTo(iv);
        }

        // With 3 indicators and position 1, all three are first set to the inactive colour, then
        // only index 1 is set active. A position outside 0 to E.size() - 1 throws.
        ImageView iv = (ImageView) E.get(selectedPosition);
        setActiveColorTo(iv);
    }

    // 点击指示器时切换选中项并同步 ViewPager
    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // When D is false, returning false on ACTION_DOWN stops the rest of the gesture from
        // arriving, so touch selection only works when D is true. super.dispatchTouchEvent is
        // never called, so children never receive touches.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return D;
        }

        final int evX = Math.round(e.getX());
        final int evY = Math.round(e.getY());

        // The child index is used as the indicator index, so children must be exactly the
        // indicators, in order. Any child that is not an ImageView throws ClassCastException.
        // Bounds are strict, so a touch exactly on an edge selects nothing.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView v = (ImageView) getChildAt(i);
            if (evX > v.getLeft() && evX < v.getRight() && evY > v.getTop() && evY < v.getBottom()) {

                this.H = true;
                applySelection(i);

                if (F != null) {
                    int position = i;
                    this.selectedPosition = position;
                    F.setCurrentItem(position, false);
                }
            }
        }
        return D;
    }


    // 设置指示器的数量并重新创建
    public void setNumberOfIndicators(int number) {
        // y is updated before the loop so the new indicators match the new count. Selection is not
        // reapplied afterwards.
        this.y = number;

        if (!this.E.isEmpty()) {
            for (ImageView imageView : (ArrayList<ImageView>) E) {
                removeView(imageView);
            }
            E.clear();
        }

        for (int i = 0; i < this.y; i++) {
            a(i);
        }
    }


    // 设置选中的指示器并同步 ViewPager
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        for (int i = 0; i < E.size(); i++) {
            ImageView view = (ImageView) E.get(i);
            setUnActiveColorTo(view);
        }

        // This has the same precondition as applySelection: selectedPosition must be below
        // E.size().
        ImageView displayedIndicator = (ImageView) E.get(selectedPosition);
        this.setActiveColorTo(displayedIndicator);

        final int pagerPosition = selectedPosition;
        if (F != null) {
            F.setCurrentItem(pagerPosition, false);
        }
    }

    public int getIndicatorAnimation() {
        return A;
    }

    public int getIndicatorColor() {
        return w;
    }

    public int getIndicatorShape() {
        return B;
    }

    public int getIndicatorSize() {
        return z;
    }

    public int getNumberOfIndicators() {
        return y;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectionColor() {
        return x;
    }

    /**
     * Unlike the other setters, this one does not rebuild the existing indicators.
     */
    public void setIndicatorAnimation(int animationResource) {
        A = animationResource;
    }


    /**
     * This rebuilds through rebuildIndicators, so there must be enough pages or indicators for
     * the current selection.
     */
    public void setIndicatorColor(int color) {
        this.w = color;
        rebuildIndicators();
    }

    public void setIndicatorShape(int shapeResource) {
        B = shapeResource;
        rebuildIndicators();
    }

    public void setIndicatorSize(int size) {
        z = size;
        rebuildIndicators();
    }

    public void setSelectionColor(int color) {
        this.x = color;
        rebuildIndicators();
    }


}
