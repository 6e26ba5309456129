/*
 * Row callbacks for tapping or deleting an order entry at a position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface RetailOrderClickListener {
    void onItemClick(View v, int position);

    void onDeleteClick(View v, int position);
}
