// Stand-in for material-dialogs 0.9.x (afollestad, com.afollestad.materialdialogs; the served 0.9.6.0 is built on the support library):
// horizontal alignment of the dialog title.
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START, CENTER, END;

    public int getGravityInt() {
        return this == CENTER ? Gravity.CENTER_HORIZONTAL : this == END ? Gravity.END : Gravity.START;
    }
}
