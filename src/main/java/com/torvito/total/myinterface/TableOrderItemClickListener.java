/*
 * Order row callbacks for tapping a row, its add and less buttons and its number, all by position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface TableOrderItemClickListener {
    void onItemClick(View v, int position);

    void onAddClick(View v, int position);

    void onLessClick(View v, int position);

    void onNumberClick(View v, int position);
}
