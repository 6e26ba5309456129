/*
 * Generic single-row click callback receiving the view and list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
