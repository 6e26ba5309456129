/*
 * Table dialog callbacks: two take a View, onTuicaiClick takes a double, and onZengsongClick and
 * onJiaoqiClick take nothing.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface TableChangeDialogListener {
    void onOkClick(View orderId);

    void onCuicaiClick(View orderId);

    void onTuicaiClick(double discount);

    void onZengsongClick();

    void onJiaoqiClick();
}
