/*
 * Row click and row delete callbacks, each receiving view and list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface InventoryOrderClickListener {
    void onItemClick(View v,int position);
    void onDeleteClick(View v,int position);
}
