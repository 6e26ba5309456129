package com.torvito.settle.my_interface

import android.view.View

/**
 * Row callbacks for a retail order list; position is the row index, and the view may be null.
 */
interface RetailOrderItemClickListenerKT {

    /**
     * 商品点击
     *
     * @param position
     */
    fun onProductClick(view: View?, position: Int)

    /**
     * 数量点击
     *
     * @param position
     */
    fun onNumClick(view: View?, position: Int)

    /**
     * 价格点击
     *
     * @param position
     */
    fun onPriceClick(view: View?, position: Int)

    /**
     * 删除
     *
     * @param position
     */
    fun onDeleteClick(view: View?, position: Int)
}
