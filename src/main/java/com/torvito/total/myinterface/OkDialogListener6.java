/*
 * Confirm and a second option callback, both receiving the clicked view.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkDialogListener6 {
    void onOkClick(View v);

    void onOtherClick(View v);
}
