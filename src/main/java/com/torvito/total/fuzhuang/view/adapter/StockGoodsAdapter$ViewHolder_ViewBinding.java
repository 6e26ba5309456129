/*
 * Finds the five text views of a stock goods row inside the row's root view, stores them on the
 * holder, and clears them in unbind. Each lookup checks the view's type against TextView and fails
 * with the quoted field name if the id is missing. Because target is nulled first, a second unbind
 * throws IllegalStateException.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockGoodsAdapter.ViewHolder target;

  public StockGoodsAdapter$ViewHolder_ViewBinding(StockGoodsAdapter.ViewHolder target,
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
    StockGoodsAdapter.ViewHolder target = this.target;
    // The null check turns a repeated unbind into an explicit error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
  }
}
