package com.torvito.total.myinterface;

import android.view.View;

/**
 * Per-row callbacks for a number check, add, less and checkbox control, each given the View and
 * position.
 */
public interface PrintingSpecClickListener {
    void onNumberCheck(View v, int position);

    void onAddClick(View v, int position);

    void onLessClick(View v, int position);

    void onCheckBoxClick(View v, int position);
}
