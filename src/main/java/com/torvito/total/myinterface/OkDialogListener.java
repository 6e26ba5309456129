/*
 * Single confirm callback receiving the view that was clicked.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkDialogListener {
    void onOkClick(View v);
}
