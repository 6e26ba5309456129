/*
 * Four order-row callbacks, each receiving the clicked view, named V here, and the row's position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface GetOrderClickListener {
    void onItemOrderClick(View V, int position);//点击整个订单

    void onAddOrderClick(View V, int position);//点击添加

    void onLessOrderClick(View V, int position);//点击减少

    void onWeighingClick(View V, int position);//称重
}
