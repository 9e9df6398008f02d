package app.permission.dialog.config;

/**
 * How the permission dialog is presented: NONE and DIALOG show the given title/content;
 * MAIN_DIALOG is the start-up dialog that also shows the app's icon and name above the messages.
 */
public enum DialogMode {
    NONE,
    DIALOG,
    MAIN_DIALOG
}
