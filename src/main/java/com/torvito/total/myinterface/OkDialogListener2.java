/*
 * Confirm callback plus a row callback carrying view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkDialogListener2 {
    void onOkClick(View v);

    void onItemClick(View v, int position);
}
