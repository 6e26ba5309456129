/*
 * Reports taps on a product row, its more button or its image, each with the row position.
 */
package com.torvito.retail.my_interface

import android.view.View

interface RetailOrderProductClickListenerKT {
    fun onProductClick(view: View?, position: Int)

    fun onMoreClick(view: View?, position: Int)

    fun onImgClick(view: View?, position: Int)
}
