/*
 * Three dialog callbacks: one takes a name string, two take nothing.
 */
package com.torvito.total.myinterface;

public interface KCPDDialogListener {
    void onItemClick(String name);//点击跳转另一个界面

    void CheckSuccess();//刷新

    void addInventoryClick();//添加商品

}
