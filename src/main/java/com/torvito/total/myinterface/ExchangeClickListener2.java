/*
 * Same row callbacks as ExchangeClickListener plus delete, but declared separately, so neither
 * type substitutes for the other.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ExchangeClickListener2 {
    void onItemClick(View v, int position);//监听点击

    void onAddClick(View v, int position);//添加到请货车

    void onLessClick(View v, int position);//从请货车移除

    void onDeleteClick(View v, int position);//删除商品

    void onNumClick(View v, int position);//输入数量
}
