/*
 * Gives the button a pill shape by outlining it as a rounded rectangle with a radius of half its
 * height and clipping drawing to that outline.
 */
package com.cyvirex.beisu.widgets.button;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An {@link AlphaButton} whose ends are fully rounded (corner radius = half the height). */
public class RoundButton extends AlphaButton {

    public RoundButton(Context context) {
        super(context);
        init();
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the current size, so a button 48 px tall gets a 24
                // px radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        setClipToOutline(true);
    }
}
