/*
 * Single callback reporting the chosen payment type as a String.
 */
package com.torvito.total.myinterface;

public interface PayDialogListener {
    void onPayClick(String payType);
}
