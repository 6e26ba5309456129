/*
 * Fills the @BindView fields of a FlowPutOutDetailAdapter row holder, including a RoundedImageView
 * for the product picture, by looking up their IDs in the given row view, and nulls them again on
 * unbind.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class FlowPutOutDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowPutOutDetailAdapter.ViewHolder target;

  public FlowPutOutDetailAdapter$ViewHolder_ViewBinding(FlowPutOutDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every ID must exist in adapter_stock_goods_item with the stated view class; otherwise the
    // lookup throws an exception naming the field.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'goodsCode'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_price, "field 'goodsPurchasePrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    // The layout's view for this ID must itself be a RoundedImageView, or this typed lookup fails.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    FlowPutOutDetailAdapter.ViewHolder target = this.target;
    // Nulling the target first makes this binding single-use: a repeated unbind throws here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
    target.tvGoodsTotalPrice = null;
    target.civProductImg = null;
  }
}
