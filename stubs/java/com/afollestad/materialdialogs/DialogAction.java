// Stand-in for material-dialogs 0.9.x (afollestad, com.afollestad.materialdialogs; the served 0.9.6.0 is built on the support library):
// the dialog's three buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
