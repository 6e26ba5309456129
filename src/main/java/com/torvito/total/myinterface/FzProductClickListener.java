/*
 * Four product-row callbacks, each receiving the clicked view and the row's position in the list.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FzProductClickListener {
    void onProductClick(View v, int position);//查看商品详情
    void onMorePriceClick(View v, int position);//更换多规格
    void onLessSpecClick(View v, int position);//更换单规格
    void onShowSpecClick(View v, int position);//展开和隐藏菜品详情
}
