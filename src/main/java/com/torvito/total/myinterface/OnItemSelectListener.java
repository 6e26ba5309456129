/*
 * Row callback that reports view, position and the new checked state.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnItemSelectListener {
    void onItemClick(View v, int position, boolean isChecked);
}
