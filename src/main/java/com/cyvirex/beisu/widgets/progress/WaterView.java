/*
 * Draws a tinted circle, then a fill path with a wavy top, clipped to that circle so the water
 * takes its round shape. setKeepPercent clamps the level to 0..1 and invalidates the view.
 */
package com.cyvirex.beisu.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round tank filled with water up to {@code keepPercent} (0..1); the surface is drawn as a gentle
 * wave.
 */
public class WaterView extends View {
    public float keepPercent = 0f;
    public int waterColor = 0xFF3CC8A0;
    public int tankColor = 0x223CC8A0;
    private final Paint tankPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    public WaterView(Context context) {
        super(context);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeepPercent(float keepPercent) {
        this.keepPercent = Math.max(0f, Math.min(1f, keepPercent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f;
        tankPaint.setColor(tankColor);
        canvas.drawCircle(cx, cy, radius, tankPaint);

        // The water level rises from the bottom of the circle: radius 100, centre 100 and
        // keepPercent 0.25 give 200 - 50 = 150.
        float level = cy + radius - 2 * radius * keepPercent;
        // An empty or full tank gets a flat surface; otherwise the wave height is radius/12.
        float amplitude = keepPercent <= 0f || keepPercent >= 1f ? 0f : radius / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        // One full sine period runs across the diameter, sampled every 4 px; the path then drops
        // to the bottom right and closes along the bottom.
        for (float x = cx - radius; x <= cx + radius; x += 4f) {
            double angle = (x - cx + radius) / (2 * radius) * 2 * Math.PI;
            wavePath.lineTo(x, level + (float) Math.sin(angle) * amplitude);
        }
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();

        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore keep the circular clip to the water drawing only; the clip trims the
        // path to the tank's round shape.
        canvas.save();
        canvas.clipPath(clipPath);
        waterPaint.setColor(waterColor);
        canvas.drawPath(wavePath, waterPaint);
        canvas.restore();
    }
}
