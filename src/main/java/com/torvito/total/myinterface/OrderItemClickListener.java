/*
 * Order row callbacks for tapping a row and its add and less buttons, by position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OrderItemClickListener {
    void onItemClick(View v, int position);

    void onAddClick(View v, int position);

    void onLessClick(View v, int position);
}
