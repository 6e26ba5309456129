/*
 * Row click and row delete callbacks, given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnServiceCarItemClickListener {
    void onItemClick(View v, int position);

    void onItemDeleteClick(View v, int position);
}
