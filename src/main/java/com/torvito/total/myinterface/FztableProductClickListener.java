/*
 * Product-row callbacks keyed by position; single-spec and multi-spec adds use separate methods.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FztableProductClickListener {
    void onProductClick(View v, int position);//查看商品详情/单规格加菜

    void onImgClick(View v, int position);//查看图片

    void onMoreClick(View v, int position);//多规格加菜
}
