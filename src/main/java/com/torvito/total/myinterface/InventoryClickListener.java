/*
 * Row click plus a checkbox callback that also reports the new checked state.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface InventoryClickListener {
    void onItemClick(View v, int position);

    void onCheckBoxClick(View v, int position, boolean isChecked);
}
