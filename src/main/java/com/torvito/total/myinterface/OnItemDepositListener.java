/*
 * Four per-row field callbacks, each receiving the clicked view and the row's list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnItemDepositListener {
    void onRemarkClick(View v, int position);

    void onDeleteClick(View v, int position);

    void onValidityDateClick(View v, int position);

    void onDepositAmountsClick(View v, int position);
}
