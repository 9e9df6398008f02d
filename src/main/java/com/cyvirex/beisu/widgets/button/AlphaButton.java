/*
 * Sets the view's alpha from its enabled and pressed state whenever either changes, or when press
 * dimming is switched; the two flags choose which states dim it.
 */
package com.cyvirex.beisu.widgets.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button that turns half transparent while pressed (and when disabled), if asked to. */
public class AlphaButton extends AppCompatButton {
    public static final float PRESSED_ALPHA = 0.5f;
    public static final float DISABLED_ALPHA = 0.5f;

    /**
     * Read by updateAlpha on each state change; the setter applies a new value at once.
     */
    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
        updateAlpha();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        float alpha = 1f;
        // Disabled takes precedence over pressed: a disabled button stays at DISABLED_ALPHA even
        // while pressed, and with both flags off the alpha is 1.
        if (changeAlphaWhenDisable && !isEnabled()) {
            alpha = DISABLED_ALPHA;
        } else if (changeAlphaWhenPress && isPressed()) {
            alpha = PRESSED_ALPHA;
        }
        setAlpha(alpha);
    }
}
