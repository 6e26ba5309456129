/*
 * Separate callbacks for short and long presses on a list row.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnInventoryCarItemClickListener {
    void onItemClick(View v, int position);

    void onItemLongClick(View v, int position);
}
