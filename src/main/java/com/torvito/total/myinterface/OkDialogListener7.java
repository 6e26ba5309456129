/*
 * Adds a view-taking cancel to OkDialogListener6's two methods, without inheriting from it.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkDialogListener7 {
    void onOkClick(View v);

    void onOtherClick(View v);

    void onCancelClick(View v);
}
