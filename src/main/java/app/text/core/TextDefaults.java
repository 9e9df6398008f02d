package app.text.core;

import android.text.TextUtils;

/**
 * Supplies a default for a blank text.
 */
public final class TextDefaults {

    /**
     * @return {@code text}, or {@code defaultText} when {@code text} is null or empty
     */
    public String apply(String text, String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }
}
