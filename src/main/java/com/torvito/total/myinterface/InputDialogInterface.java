/*
 * Callback passing one double amount, named add, from a number entry.
 */
package com.torvito.total.myinterface;

public interface InputDialogInterface {
    void onNumberClick(double add);
}
