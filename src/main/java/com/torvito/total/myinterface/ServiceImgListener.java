/*
 * Row callbacks for tapping or deleting an item, each given the View and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ServiceImgListener {
    void onItemClick(View v, int position);

    void onDeleteClick(View v, int position);
}
