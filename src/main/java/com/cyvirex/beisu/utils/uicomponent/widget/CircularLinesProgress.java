/*
 * Draws a progress ring made of lineCount radial strokes around the view's centre.
 * setCurrentProgress clamps the value and invalidates the view, and onDraw recomputes the geometry
 * from the current size on every pass.
 */
package com.cyvirex.beisu.utils.uicomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of short radial lines; the share of lines given by the current progress (0..100) is drawn
 * in the progress colour, clockwise from the top, the rest in the track colour.
 */
public class CircularLinesProgress extends View {
    public int lineCount = 60;
    public int maxProgress = 100;
    public int currentProgress = 0;
    public int progressColor = 0xFF2DC26B;
    public int trackColor = 0xFFE5E5E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularLinesProgress(Context context) {
        super(context);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentProgress(int currentProgress) {
        // Clamped to 0..maxProgress, e.g. 140 becomes 100 and -5 becomes 0.
        this.currentProgress = Math.max(0, Math.min(currentProgress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer end sits size/40 inside the edge and each line is size/12 long; for size 400
        // that gives outer 190, inner about 156.7 and stroke width 5.
        float outer = size / 2f - size / 40f;
        float inner = outer - size / 12f;
        paint.setStrokeWidth(size / 80f);
        // Float division happens before rounding: progress 37 of 100 with 60 lines lights
        // round(22.2) = 22 lines.
        int lit = Math.round(lineCount * currentProgress / (float) maxProgress);
        for (int i = 0; i < lineCount; i++) {
            double angle = Math.toRadians(-90 + 360.0 * i / lineCount);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            paint.setColor(i < lit ? progressColor : trackColor);
            canvas.drawLine(cx + cos * inner, cy + sin * inner, cx + cos * outer, cy + sin * outer, paint);
        }
    }
}
