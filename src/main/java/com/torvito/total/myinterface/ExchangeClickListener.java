/*
 * Four goods-row callbacks; each gets the clicked view and the row's position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ExchangeClickListener {
    void onItemClick(View v, int position);//监听点击
    void onAddClick(View v, int position);//添加到请货车
    void onLessClick(View v, int position);//从请货车移除
    void onNumClick(View v, int position);//输入数量
}
