/*
 * Single no-argument confirm callback; same shape as OkDialogListener4.
 */
package com.torvito.total.myinterface;

public interface OkListener {
    void onOkClick();
}
