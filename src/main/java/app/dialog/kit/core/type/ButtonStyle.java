package app.dialog.kit.core.type;

/**
 * Colour of the note line under the dialog content.
 */
public enum ButtonStyle {
    GREEN
}
