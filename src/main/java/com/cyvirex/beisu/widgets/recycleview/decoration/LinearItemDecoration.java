/*
 * Reserves space after every child except the last in a linear RecyclerView, then paints a filled
 * rectangle into that space. getItemOffsets and onDraw both ask hasDivider with the child's
 * adapter position, so a subclass that overrides it changes the gap and the painted line together.
 * The gap sits on the right edge for horizontal lists and on the bottom edge otherwise.
 */
package com.cyvirex.beisu.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a thin divider line between the items of a linear list (vertical or horizontal). */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int dividerSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearItemDecoration(Context context, int orientation) {
        // The default thickness is half a dp rounded to pixels, and at least 1. Density 3.0 gives
        // round(1.5) = 2 px, density 1.0 gives round(0.5) = 1 px, and density 0.75 gives
        // round(0.375) = 0, which is raised to 1.
        this(context, orientation, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f)));
    }

    protected LinearItemDecoration(Context context, int orientation, int dividerSize) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(0xFFEEEEEE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Whether a divider goes after the child at this adapter position. */
    protected boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // There is no divider after the last item: with 5 items, positions 0 to 3 get one and
        // position 4 does not. NO_POSITION covers children that are being removed, and a null
        // adapter means there are no items to divide.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) {
            // Items without a divider take no extra space, so the gap and the painted line always
            // agree.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // The translation is added so the line follows a child while it animates. The
                // rectangle fills exactly the dividerSize gap that getItemOffsets reserved.
                float left = child.getRight() + child.getTranslationX();
                canvas.drawRect(left, child.getTop(), left + dividerSize, child.getBottom(), paint);
            } else {
                float top = child.getBottom() + child.getTranslationY();
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + dividerSize, paint);
            }
        }
    }
}
