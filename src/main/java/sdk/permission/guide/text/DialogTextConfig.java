/*
 * Holds one guide text and the ranges to highlight in it. Instances come only from Builder.create;
 * setText then fills them and returns the same object for chaining.
 */
package sdk.permission.guide.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.permission.guide.text.span.range.TextRange;

/**
 * Text of a permission guide: one text with highlighted ranges.
 */
public final class DialogTextConfig {
    private String text;
    private final List<TextRange> ranges = new ArrayList<>();

    private DialogTextConfig() {
    }

    public DialogTextConfig setText(String text, TextRange... ranges) {
        // Each call replaces both the text and the ranges. A null varargs array leaves the list
        // empty, while null entries inside it are kept.
        this.text = text;
        this.ranges.clear();
        if (ranges != null) {
            this.ranges.addAll(Arrays.asList(ranges));
        }
        return this;
    }

    public String getText() {
        return text;
    }

    public List<TextRange> getRanges() {
        // The live list is returned, so a caller's changes to it show up here.
        return ranges;
    }

    public static final class Builder {
        private Builder() {
        }

        public static DialogTextConfig create() {
            return new DialogTextConfig();
        }
    }
}
