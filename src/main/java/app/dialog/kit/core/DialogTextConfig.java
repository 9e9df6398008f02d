/*
 * Holds the text pieces that MessageDialogBuilder reads when it builds a message dialog: a
 * subtitle, content with clickable LinkSpan ranges, and a note with its colour style. The setters
 * return this so calls can be chained. The static create method and the Factory instance both
 * return a new, empty config.
 */
package app.dialog.kit.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.kit.core.text.span.LinkSpan;
import app.dialog.kit.core.type.ButtonStyle;

/**
 * Text of a message dialog: a title line, the content (with clickable ranges) and a note line.
 */
public final class DialogTextConfig {
    public static final Factory factory = new Factory();

    private String title;
    private String content;
    /**
     * The same list instance is kept for the life of the config. setContent replaces its entries
     * rather than the list itself, and getSpans returns this live list.
     */
    private final List<LinkSpan> spans = new ArrayList<>();
    private String note;
    private ButtonStyle noteStyle;

    public static DialogTextConfig create() {
        return new DialogTextConfig();
    }

    public DialogTextConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogTextConfig setContent(String text, LinkSpan... spans) {
        this.content = text;
        // Clearing first makes a second setContent call drop the earlier spans instead of adding
        // to them. A null varargs array leaves the list empty.
        this.spans.clear();
        if (spans != null) {
            this.spans.addAll(Arrays.asList(spans));
        }
        return this;
    }

    public DialogTextConfig setNote(String note, ButtonStyle style) {
        this.note = note;
        this.noteStyle = style;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<LinkSpan> getSpans() {
        return spans;
    }

    public String getNote() {
        return note;
    }

    public ButtonStyle getNoteStyle() {
        return noteStyle;
    }

    public static final class Factory {
        public DialogTextConfig create() {
            return DialogTextConfig.create();
        }
    }
}
