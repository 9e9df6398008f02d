/*
 * Static helpers that forward strings either to one shared TextDefaults instance or to
 * StringDecoder.
 */
package app.text;

import app.StringDecoder;
import app.text.core.TextDefaults;

public final class TextHelper {

    /**
     * Created once when the class loads and shared by every applyDefault call.
     */
    public static final TextDefaults helper = new TextDefaults();

    public static String applyDefault(String s) {
        return helper.apply(s, "");
    }

    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
