/*
 * Five row callbacks, each receiving the clicked view and row position; implementers must provide
 * all five, even unused ones.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FlowSelectedProductChangeLandListener {
    void onChangePrice(View v, int pos);//更改采购价

    void onChangePurchase(View v, int pos);//更改采购数量

    void onImgClick(View v, int pos);//点击图片查看图片

    void onChangeGift(View v, int pos);//标记为赠品

    void onDelete(View v, int pos);//删除商品
}
