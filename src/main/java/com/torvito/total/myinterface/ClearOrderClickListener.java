/*
 * Four per-row click callbacks, each given the clicked view and the row's list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ClearOrderClickListener {
    void onNumberCheck(View v, int position);
    void onAddClick(View v, int position);
    void onLessClick(View v, int position);
    void onItemClick(View v, int position);
}
