package app.dialog.kit.core.type;

/**
 * How the buttons of a message dialog are coloured.
 */
public enum Splitter {
    /** positive button in blue */
    FRAMEWORK_DIALOG_POSITIVE_BLUE,
    /** positive button in red (a warning) */
    FRAMEWORK_DIALOG_POSITIVE_RED,
    /** both buttons in the default colour */
    BOTH
}
