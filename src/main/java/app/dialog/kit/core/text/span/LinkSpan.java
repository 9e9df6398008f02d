package app.dialog.kit.core.text.span;

import android.view.View;

import app.device.callback.Callback;

/**
 * A clickable range [start, end) of the dialog content; the callback gets the clicked view.
 */
public final class LinkSpan {
    private final int start;
    private final int end;
    private final Callback<View> callback;

    public LinkSpan(int start, int end, Callback<View> callback) {
        this.start = start;
        this.end = end;
        this.callback = callback;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Callback<View> getCallback() {
        return callback;
    }
}
