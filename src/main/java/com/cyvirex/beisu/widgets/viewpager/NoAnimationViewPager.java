/*
 * Both setCurrentItem overloads pass smoothScroll false to the base class, so the pager jumps
 * straight to the page, and the caller's smoothScroll flag is ignored. Only calls through these
 * two overloads are changed.
 */
package com.cyvirex.beisu.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that switches pages at once, without the scroll animation. */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }
}
