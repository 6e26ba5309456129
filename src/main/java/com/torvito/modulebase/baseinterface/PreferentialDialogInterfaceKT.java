/*
 * Two click callbacks, each passing a double: one a discount, the other deDouble.
 */
package com.torvito.modulebase.baseinterface;

public interface PreferentialDialogInterfaceKT {

    void onDiscountClick(double discount);

    void onCashClick(double deDouble);
}
