/*
 * Product row callbacks for the item, more, image and less controls, each given the View and
 * positon index.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface RetailProductClickListener {
    void onProductItemClick(View v, int positon);

    void onMoreClick(View v, int positon);

    void onImageClick(View v, int positon);

    void onProductLessClick(View v, int positon);
}
