package sdk.permission.guide.text.span.range;

import android.view.View;

import app.device.callback.Callback;

/**
 * A highlighted range [start, end) of a permission guide text; clickable when a callback is given.
 */
public final class TextRange {
    private final int start;
    private final int end;
    private final Callback<View> onClick;

    public TextRange(int start, int end, Callback<View> onClick) {
        this.start = start;
        this.end = end;
        this.onClick = onClick;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Callback<View> getOnClick() {
        return onClick;
    }
}
