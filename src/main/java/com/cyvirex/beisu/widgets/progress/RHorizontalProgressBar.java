/*
 * Draws segmentCount pill-shaped segments side by side within the padding. setCurIndex clamps the
 * index and invalidates the view, and onDraw fills each segment whose index is up to curIndex.
 */
package com.cyvirex.beisu.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar cut into {@code segmentCount} rounded segments; the segments up to and including
 * the current index are filled, the others are drawn in the track colour. Index -1 fills none.
 */
public class RHorizontalProgressBar extends View {
    public int segmentCount = 4;
    public int curIndex = -1;
    public int fillColor = 0xFF2DC26B;
    public int trackColor = 0xFFE5E5E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RHorizontalProgressBar(Context context) {
        super(context);
    }

    public RHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurIndex(int curIndex) {
        // Clamped to -1..segmentCount-1, so with 4 segments 9 becomes 3 and -7 becomes -1.
        this.curIndex = Math.max(-1, Math.min(curIndex, segmentCount - 1));
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = height / 2f;
        // Each gap is half the height wide: width 300, height 20 and 4 segments give a gap of 10
        // and segments of (300 - 30) / 4 = 67.5, starting at 0, 77.5, 155 and 232.5 past the left
        // padding.
        float segment = (width - gap * (segmentCount - 1)) / segmentCount;
        // A radius of half the height makes each segment's ends fully round.
        float radius = height / 2f;
        for (int i = 0; i < segmentCount; i++) {
            float left = getPaddingLeft() + i * (segment + gap);
            rect.set(left, getPaddingTop(), left + segment, getPaddingTop() + height);
            paint.setColor(i <= curIndex ? fillColor : trackColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
