/*
 * Same three order-row callbacks as OnlineOrderListener plus orderCancel; it does not extend that
 * interface, so neither stands in for the other.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnlineOrderListener2 {
    //定义item点击回调的接口
    //定义的第一个参数是item点击事件依附的view，第二个参数是点击的item的位置
    void orderDetail(View v, int position);

    void orderPrint(View v, int position);

    void orderAction(View v, int position);

    void orderCancel(View v, int position);
}
