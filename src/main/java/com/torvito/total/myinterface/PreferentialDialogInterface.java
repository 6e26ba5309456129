package com.torvito.total.myinterface;

/**
 * Two dialog outcomes, a discount value or a cash amount, both as double.
 */
public interface PreferentialDialogInterface {
    void onDiscountClick(double discount);

    void onCashClick(double cash);
}
