package com.torvito.total.myinterface;

/**
 * 手动添加出库
 *
 */
public interface HandAddChukuListener {

    //返回的值是数量，成本
    void onHandAddChukuListener(double num, double inventory);

}
