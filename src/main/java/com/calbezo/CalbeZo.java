package com.calbezo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

import java.util.ArrayList;

public class CalbeZo extends PageIndicatorRow {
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
        indicators = new ArrayList<>();

        // 读取 XML 自定义属性
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                PageIndicatorAttrs.ATTRS,
                0, 0);

        // 颜色类属性
        indicatorColor = a.getColor(2, Color.LTGRAY); // 未选中颜色
        selectionColor = a.getColor(7, Color.BLACK); // 选中颜色

        // 数量 / 尺寸 / 资源 / 标志
        indicatorCount = a.getInteger(6, 0);  // 指示点个数
        indicatorSize = a.getInteger(5, 10);  // 指示点尺寸
        animationRes = a.getResourceId(1, 0); // 动画资源
        shapeRes = a.getResourceId(4, R.drawable.indicator_dot); // 形状资源
        consumeTouch = a.getBoolean(3, false); // 是否消费触摸事件
        animateOnTouch = a.getBoolean(0, false);
        // All attributes must be read before this call, because the TypedArray cannot be used
        // after it is recycled.
        a.recycle();

        // Indicators are built from the XML count only inside the layout editor. At runtime they
        // come from createIndicatorsFor or setNumberOfIndicators.
        if (isInEditMode()) {
            for (int i = 0; i < indicatorCount; i++) {
                addIndicator(i);
            }
        }
        selectedPosition = 0;
        touchHandled = false;
    }


    // 按 ViewPager 适配器的页数创建指示器
    public final void createIndicatorsFor (ViewPager viewPager) {
        // Indicators are appended to any that already exist. Callers that want a fresh set must
        // empty indicators first, as rebuildIndicators does.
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
            addIndicator(i);
        }
    }


    // 重新创建指示器并应用选中
    public final void rebuildIndicators() {
        for (ImageView iv : (ArrayList<ImageView>) indicators) {
            removeView(iv);
        }
        indicators.clear();

        if (viewPager != null) {
            createIndicatorsFor(viewPager);
        } else {
            // Without a ViewPager the count from setNumberOfIndicators is rebuilt.
            for (int i = 0; i < indicatorCount; i++) {
                addIndicator(i);
            }
        }
        // selectedPosition must be below the number of indicators, or indicators.get throws
        // IndexOutOfBoundsException.
        applySelection(selectedPosition);
    }


    public final void applySelection(int position) {
        selectedPosition = position;

        for (int i = 0; i < indicators.size(); i++) {
            ImageView iv = (ImageView) indicators.get(i);
            setUnActiveColorTo(iv);
        }

        // With 3 indicators and position 1, all three are first set to the inactive colour, then
        // only index 1 is set active. A position outside 0 to indicators.size() - 1 throws.
        ImageView iv = (ImageView) indicators.get(selectedPosition);
        setActiveColorTo(iv);
    }

    // 点击指示器时切换选中项并同步 ViewPager
    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // If consumeTouch is false, returning false on ACTION_DOWN stops the rest of the gesture from
        // arriving, so touch selection only works when consumeTouch is true. super.dispatchTouchEvent is
        // never called, so children never receive touches.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return consumeTouch;
        }

        final int evX = Math.round(e.getX());
        final int evY = Math.round(e.getY());

        // The child index is used as the indicator index, so children must be exactly the
        // indicators, in order. Any child that is not an ImageView throws ClassCastException.
        // Bounds are strict, so a touch exactly on an edge selects nothing.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView v = (ImageView) getChildAt(i);
            if (evX > v.getLeft() && evX < v.getRight() && evY > v.getTop() && evY < v.getBottom()) {

                this.touchSelected = true;
                applySelection(i);

                if (viewPager != null) {
                    int position = i;
                    this.selectedPosition = position;
                    viewPager.setCurrentItem(position, false);
                }
            }
        }
        return consumeTouch;
    }


    // 设置指示器的数量并重新创建
    public void setNumberOfIndicators(int number) {
        // indicatorCount is set before the loop so the new views match the new count. Selection is not
        // reapplied afterwards.
        this.indicatorCount = number;

        if (!this.indicators.isEmpty()) {
            for (ImageView imageView : (ArrayList<ImageView>) indicators) {
                removeView(imageView);
            }
            indicators.clear();
        }

        for (int i = 0; i < this.indicatorCount; i++) {
            addIndicator(i);
        }
    }


    // 设置选中的指示器并同步 ViewPager
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        for (int i = 0; i < indicators.size(); i++) {
            ImageView view = (ImageView) indicators.get(i);
            setUnActiveColorTo(view);
        }

        // This has the same precondition as applySelection: selectedPosition must be below
        // indicators.size().
        ImageView displayedIndicator = (ImageView) indicators.get(selectedPosition);
        this.setActiveColorTo(displayedIndicator);

        final int pagerPosition = selectedPosition;
        if (viewPager != null) {
            viewPager.setCurrentItem(pagerPosition, false);
        }
    }

    public int getIndicatorAnimation() {
        return animationRes;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorShape() {
        return shapeRes;
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public int getNumberOfIndicators() {
        return indicatorCount;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    /**
     * Unlike the other setters, this one does not rebuild the existing indicators.
     */
    public void setIndicatorAnimation(int animationResource) {
        animationRes = animationResource;
    }


    /**
     * This rebuilds through rebuildIndicators, so there must be enough pages or indicators for
     * the current selection.
     */
    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        rebuildIndicators();
    }

    public void setIndicatorShape(int shapeResource) {
        shapeRes = shapeResource;
        rebuildIndicators();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        rebuildIndicators();
    }

    public void setSelectionColor(int color) {
        this.selectionColor = color;
        rebuildIndicators();
    }


}
