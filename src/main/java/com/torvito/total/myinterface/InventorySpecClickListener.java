/*
 * Same two signatures as InventoryClickListener, but a distinct, unrelated type.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface InventorySpecClickListener {
    void onItemClick(View v, int position);

    void onCheckBoxClick(View v, int position, boolean isChecked);
}
