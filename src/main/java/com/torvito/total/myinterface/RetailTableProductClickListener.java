/*
 * Product cell callbacks for product, more and image taps, each with View and positon.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface RetailTableProductClickListener {
    void onProductClick(View v, int positon);

    void onMoreClick(View v, int positon);

    void onImgClick(View v, int positon);
}
