/*
 * Connects the five text fields of TuihuoGoodsDetailAdapter.ViewHolder to the views with matching
 * ids in the row layout, and sets them back to null on unbind. Utils.findRequiredViewAsType fails
 * when a view is missing or of another type, and its message names the field.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TuihuoGoodsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuihuoGoodsDetailAdapter.ViewHolder target;

  public TuihuoGoodsDetailAdapter$ViewHolder_ViewBinding(TuihuoGoodsDetailAdapter.ViewHolder target,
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
    TuihuoGoodsDetailAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
  }
}
