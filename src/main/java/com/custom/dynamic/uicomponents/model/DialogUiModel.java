/*
 * Mutable holder that callers fill through setters and that DynamicDialogFragment reads when it
 * builds and styles the dialog. Unset text fields stay null and produce no view. Colour and icon
 * fields use 0 to mean none.
 */
package com.custom.dynamic.uicomponents.model;

import app.device.callback.Callback;
import app.dialog.kit.core.type.DialogButton;

/**
 * What a message dialog shows: title, subtitle, message (may hold clickable spans), note, icon and buttons.
 */
public class DialogUiModel {
    /**
     * Zero marks a colour as not chosen; the dialog then keeps the theme colour instead of
     * applying the value.
     */
    public static final int NO_COLOR = 0;

    private CharSequence subtitle;
    private CharSequence title;
    private CharSequence message;
    private CharSequence note;
    /**
     * Colour for the note text only; left at NO_COLOR, the note keeps the default text colour.
     */
    private int noteColor = NO_COLOR;
    /**
     * Zero means no icon; any other value is used as a drawable resource.
     */
    private int iconRes;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * Applied to the positive button text in onStart; the negative button is never recoloured.
     */
    private int positiveColor = NO_COLOR;
    /**
     * Defaults to true, so the dialog can be dismissed with back unless a caller turns this off.
     */
    private boolean cancelable = true;
    /**
     * A Boolean rather than a boolean, so leaving it unset keeps the dialog's own outside-touch
     * behaviour.
     */
    private Boolean canceledOnTouchOutside;
    /**
     * Receives POSITIVE or NEGATIVE when a button is clicked; may stay null.
     */
    private Callback<DialogButton> buttonCallback;

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getNote() {
        return note;
    }

    public void setNote(CharSequence note) {
        this.note = note;
    }

    public int getNoteColor() {
        return noteColor;
    }

    public void setNoteColor(int noteColor) {
        this.noteColor = noteColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public CharSequence getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
    }

    public CharSequence getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
    }

    public int getPositiveColor() {
        return positiveColor;
    }

    public void setPositiveColor(int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** null when the caller did not choose (the dialog default then applies). */
    public Boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public Callback<DialogButton> getButtonCallback() {
        return buttonCallback;
    }

    public void setButtonCallback(Callback<DialogButton> buttonCallback) {
        this.buttonCallback = buttonCallback;
    }
}
