/*
 * Draws a gauge within the padding: a track arc, a highlighted arc in proportion to
 * speed/maxSpeed, a needle ending where the highlight ends, and a hub. Both setters clamp the
 * speed, so after either one it lies in 0..maxSpeed. setSpeed invalidates the view, so each change
 * is redrawn.
 */
package com.cyvirex.beisu.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A speedometer: a 240 degree arc from 0 to {@code maxSpeed}, the part up to the current speed
 * highlighted, and a needle pointing at the current speed.
 */
public class SimplePointerSpeedometer extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so 150 degrees is lower left; sweeping 240
     * ends at 390 = 30 degrees, lower right, leaving a 120 degree opening at the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;

    public float maxSpeed = 100f;
    public float speed = 0f;
    public int trackColor = 0x33FFFFFF;
    public int progressColor = 0xFFFFFFFF;
    public int needleColor = 0xFFFFFFFF;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SimplePointerSpeedometer(Context context) {
        super(context);
        init();
    }

    public SimplePointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxSpeed(float maxSpeed) {
        // A maximum of zero or less becomes 1, keeping the division in onDraw away from zero; the
        // current speed is then clamped again to the new range.
        this.maxSpeed = maxSpeed > 0 ? maxSpeed : 1f;
        setSpeed(speed);
    }

    /** Moves the needle to {@code speed} (clamped to 0..maxSpeed). */
    public void setSpeed(float speed) {
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 20f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius is pulled in by a full stroke width so the arc's stroke stays inside the
        // square.
        float radius = size / 2f - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(trackColor);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        float sweep = SWEEP_ANGLE * speed / maxSpeed;
        arcPaint.setColor(progressColor);
        canvas.drawArc(oval, START_ANGLE, sweep, false, arcPaint);

        // The needle uses the same angle as the end of the highlight: speed 50 of 100 gives a
        // sweep of 120 and an angle of 270 degrees, pointing straight up.
        double angle = Math.toRadians(START_ANGLE + sweep);
        float length = radius * 0.75f;
        needlePaint.setColor(needleColor);
        needlePaint.setStrokeWidth(stroke / 2f);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * length, cy + (float) Math.sin(angle) * length, needlePaint);
        canvas.drawCircle(cx, cy, stroke, needlePaint);
    }
}
