/*
 * Binds the six TextView fields of StockGoodsDetailLandAdapter.ViewHolder to views found by id
 * under a row's root view, and clears them again on unbind. The constructor runs every lookup at
 * once, so a row layout missing any of the six ids fails when the binding is built. unbind can
 * succeed only once per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockGoodsDetailLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockGoodsDetailLandAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to TextView. The quoted string names
   * the field in the error raised when the view is absent.
   */
  @UiThread
  public StockGoodsDetailLandAdapter$ViewHolder_ViewBinding(StockGoodsDetailLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'goodsCode'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_price, "field 'goodsPurchasePrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'totalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockGoodsDetailLandAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
    target.totalPrice = null;
  }
}
