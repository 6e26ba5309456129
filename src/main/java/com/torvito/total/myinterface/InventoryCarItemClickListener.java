/*
 * Row click and row delete callbacks, each given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface InventoryCarItemClickListener {
    void onItemClick(View v,int position);
    void onItemDeleteClick(View v,int position);
}
