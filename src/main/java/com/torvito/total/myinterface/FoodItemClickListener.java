/*
 * Five per-row callbacks keyed by list position; implementers must supply every one, including
 * weighing, even when unused.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface FoodItemClickListener {
    void onNumClick(View v, int position);//编辑菜品备注

    void onAddGoodClick(View v, int position);//无规格加菜

    void onLessGoodClick(View v, int position);//无规格减菜

    void onImageClick(View v, int position);//查看详情

    void onWeighingClick(View v, int position);//称重
}
