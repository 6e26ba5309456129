/*
 * Single-method row callback with the same shape as the other onItemClick hooks here.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface StockListItemClickListener {
    //定义item点击回调的接口
    //定义的第一个参数是item点击事件依附的view，第二个参数是点击的item的位置
    void onItemClick(View v, int position);
}
