/*
 * Draws starCount white dots. Their positions, radii and phases are picked at random each time the
 * view's size changes, so the stars spread over the new bounds. onDraw only reads those arrays and
 * draws nothing before the first size change.
 */
package com.cyvirex.beisu.utils.uicomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** A night sky: small white stars of random size and brightness at random places. */
public class StarrySkyView extends View {
    public int starCount = 40;
    private float[] starX;
    private float[] starY;
    private float[] starRadius;
    private float[] starPhase;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarrySkyView(Context context) {
        super(context);
    }

    public StarrySkyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arrays are rebuilt at the current starCount, and onDraw loops over starCount as
        // well, so a new value for that field needs a size pass before the next draw.
        starX = new float[starCount];
        starY = new float[starCount];
        starRadius = new float[starCount];
        starPhase = new float[starCount];
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < starCount; i++) {
            starX[i] = random.nextFloat() * w;
            starY[i] = random.nextFloat() * h;
            // Radius is 0.5 to 2 dp, scaled to pixels by the screen density.
            starRadius[i] = (0.5f + random.nextFloat() * 1.5f) * density;
            starPhase[i] = random.nextFloat() * 6.28f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starX == null) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            // The sine of the phase maps to an alpha of 55..255, e.g. phase 0 gives 155.
            int alpha = (int) (155 + 100 * Math.sin(starPhase[i]));
            paint.setColor(0xFFFFFF | (alpha << 24));
            canvas.drawCircle(starX[i], starY[i], starRadius[i], paint);
        }
    }
}
