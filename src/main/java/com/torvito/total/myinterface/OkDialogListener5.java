/*
 * Confirm receives the view; cancel is notified with no arguments.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkDialogListener5 {
    void onOkClick(View v);

    void onCancelClick();
}
