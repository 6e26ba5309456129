/*
 * Seven order-row callbacks, each receiving the clicked view and the row's position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface BeautyOrderClickListener {
    void onWorkerClick(View v, int position);

    void onNumberClick(View v, int position);

    /**
     * Also passes a position inside the row and the switch's new checked state.
     */
    void onSwitchClick(View v, int position, int subPosition, boolean isCheck);

    void onAddComProductWorker(View v, int position);

    void onOrderClick(View v, int position);
    void onDeleteClick(View v, int position);
    void onDeleteKouCiClick(View v, int position);
}
