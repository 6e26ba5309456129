/*
 * Dialog confirmation callback passing the clicked View and a number held as a String.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OperatorDialogListener {
    void onOkClick(View view, String number);
}
