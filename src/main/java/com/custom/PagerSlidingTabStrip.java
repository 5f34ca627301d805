/*
 * Mirrors a ViewPager as a row of equal-width title tabs and keeps two values, current and offset,
 * in step with the pager's scroll callbacks. updateTabs turns them into text colours and alphas.
 * onDraw turns them into a one-pixel divider plus an indicator bar that slides between tabs.
 * setViewPager must come after the pager has its adapter, since it reads the page count and titles
 * from it.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of page titles over a ViewPager: tapping a title shows its page, and the shown
 * page's title is coloured and underlined by the indicator.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private int textColor, selectedTextColor, indicatorColor, dividerColor, indicatorHeight;
    private boolean fadeEnabled = true;
    private int current;
    private float offset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the strip's width when the tabs fit, so the
        // weights share that width.
        setFillViewport(true);
        // HorizontalScrollView is a ViewGroup and skips onDraw by default, and the divider and
        // indicator need it.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    /**
     * With fading on, the titles on either side of a page being dragged fade into each other.
     */
    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        tabs.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the drag, and positionOffset runs from 0 to
                // 1 toward the next page.
                current = position;
                offset = positionOffset;
                updateTabs();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                offset = 0;
                updateTabs();
                // Scrolls so the selected tab's left edge sits at the strip's left edge, as far as
                // scrolling allows.
                smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == current ? selectedTextColor : textColor);
            float alpha = 1f;
            if (fadeEnabled && i == current) {
                // Example with offset 0.4: the current tab fades to 1 - 0.2 = 0.8 and the next
                // rises to 0.5 + 0.2 = 0.7. At rest (offset 0) the tab right of the current one
                // stays at 0.5.
                alpha = 1f - offset / 2;
            } else if (fadeEnabled && i == current + 1) {
                alpha = 0.5f + offset / 2;
            }
            tab.setAlpha(alpha);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(dividerColor);
        canvas.drawRect(0, height - 1, tabs.getWidth(), height, paint);
        View tab = tabs.getChildAt(current);
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        if (next != null && offset > 0) {
            // Example: current tab 0..100, next tab 100..200 and offset 0.25 give a bar from 25 to
            // 125.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }
}
