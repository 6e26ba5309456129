/*
 * Row callbacks for an item tap, its delete control and its image, each given the View and row
 * position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnSetterItemClickListener {

    void onItemClick(View v, int position);

    void onDeleteClick(View v, int position);

    void onImageClick(View v, int position);
}
