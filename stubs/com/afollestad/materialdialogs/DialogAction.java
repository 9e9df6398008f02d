// Stand-in for the MaterialDialogs library's DialogAction enum (com.afollestad.materialdialogs, not available here).
package com.afollestad.materialdialogs;

/** The dialog button that was pressed. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
