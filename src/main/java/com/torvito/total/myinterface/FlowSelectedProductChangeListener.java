/*
 * Four row callbacks, each receiving the clicked view and the row's position in the list.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FlowSelectedProductChangeListener {
    void onImgClick(View v, int pos);//点击图片查看图片

    void onJian(View v, int pos);//点击减号

    void onAdd(View v, int pos);//点击加号

    void onNum(View v, int pos);//点击输入数量
}
