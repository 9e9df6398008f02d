package com.cyvirex.beisu.widgets.recycleview.decoration;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

/**
 * A linear divider that skips the header and footer rows of an {@link LRecyclerView}.
 * {@code dividerSize} is {width, height} in px: the width is used for horizontal lists, the height
 * for vertical ones.
 */
public class LinearHeaderFooterItemDecotation extends LinearItemDecoration {

    public LinearHeaderFooterItemDecotation(Context context, int orientation, int[] dividerSize) {
        super(context, orientation, Math.max(1, dividerSize == null || dividerSize.length < 2 ? 1
                : (orientation == RecyclerView.HORIZONTAL ? dividerSize[0] : dividerSize[1])));
    }

    @Override
    protected boolean hasDivider(RecyclerView parent, int position) {
        if (!super.hasDivider(parent, position)) {
            return false;
        }
        if (parent instanceof LRecyclerView) {
            LRecyclerView list = (LRecyclerView) parent;
            // no line under a header, after a footer, or between the last item and the first footer
            return !list.isHeaderOrFooter(position) && !list.isHeaderOrFooter(position + 1);
        }
        return true;
    }
}
