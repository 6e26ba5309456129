/*
 * Confirm passes the view, price and quantity as doubles, and a remark string.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OkMorePriceListener {
    void onOkClick(View v, double price, double quantity, String remark);
}
