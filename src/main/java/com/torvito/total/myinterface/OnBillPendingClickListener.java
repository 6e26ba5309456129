/*
 * Row click and delete callbacks, each given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnBillPendingClickListener {
    void onItemClick(View v, int position);

    void onDeleteClick(View v, int position);
}
