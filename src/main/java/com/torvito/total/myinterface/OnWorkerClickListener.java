/*
 * Per-row callbacks, one per control in a list entry, each receiving the tapped View and row
 * position; only onTypeClick also gets a boolean.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnWorkerClickListener {
    void onTokerClick(View v, int position);

    void onUnitClick(View v, int position);

    void onProportionClick(View v, int position);

    void onAchievementClick(View v, int position);

    void onTypeClick(View v, int position, boolean ischeck);

    void onCostClick(View v, int position);

    void onDeleteClick(View v, int position);
}
