/*
 * Finds the five text views of a goods detail row inside the row's root view, stores them on the
 * holder, and clears them again in unbind. Each lookup checks the view against TextView and fails
 * with the quoted field name when the id is absent. A second unbind finds target already null and
 * throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockGoodsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockGoodsDetailAdapter.ViewHolder target;

  public StockGoodsDetailAdapter$ViewHolder_ViewBinding(StockGoodsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'goodsCode'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_price, "field 'goodsPurchasePrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields be cleared after the instance field has
    // already been set to null.
    StockGoodsDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
  }
}
