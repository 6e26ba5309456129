/*
 * Exchange and return row callbacks, each given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnBillOrderClickListener {
    void onExchangeClick(View v, int position);

    void onReturnClick(View v, int position);
}
