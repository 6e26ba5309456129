/*
 * Long press passes view and position; plain click passes only the position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnReturnCarItemClickListener {
    void onItemLongClick(View v, int position);

    void onItemClick(int position);
}
