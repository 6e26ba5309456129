/*
 * Row click and clear callbacks, each given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnMinqingClickListener {
    void onClearClick(View v, int position);

    void onItemClick(View v, int position);
}
