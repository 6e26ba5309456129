/*
 * Product-row callbacks keyed by position; the selection change also reports the new checked
 * state.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FlowSelectProductClickListener {

    void onImgClick(View v, int pos);//点击图片

    void onProductClick(View v, int pos);//查看商品详情/更换规格

    void onSelectChange(View v, int pos, boolean checked);//更换采购与否
}
