/*
 * Per-order row actions for detail, print and action, all sharing one signature.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnlineOrderListener {
    //定义item点击回调的接口
    //定义的第一个参数是item点击事件依附的view，第二个参数是点击的item的位置
    void orderDetail(View v, int position);

    void orderPrint(View v, int position);

    void orderAction(View v, int position);

}
