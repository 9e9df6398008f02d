package app.dialog.kit.core.type;

/**
 * The button of a message dialog that was clicked.
 */
public enum DialogButton {
    POSITIVE,
    NEGATIVE
}
