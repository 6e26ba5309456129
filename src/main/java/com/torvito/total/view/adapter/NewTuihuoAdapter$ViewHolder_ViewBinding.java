/*
 * Binds the nine widget fields of a NewTuihuoAdapter.ViewHolder to views found by id under a
 * source view, and nulls them on unbind. All lookups run in the constructor, so the holder can be
 * bound as soon as it exists.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewTuihuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTuihuoAdapter.ViewHolder target;

  public NewTuihuoAdapter$ViewHolder_ViewBinding(NewTuihuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if its id is missing or the view is not of the requested class. llParent
    // must be a FrameLayout and ivState an ImageView in the row layout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", FrameLayout.class);
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
    target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
    target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
    target.stockStockPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_pay_status, "field 'stockStockPayStatus'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewTuihuoAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to its views.
    target.llParent = null;
    target.stockNum = null;
    target.stockStatus = null;
    target.stockTime = null;
    target.stockSupplier = null;
    target.stockShopNum = null;
    target.stockStockPayStatus = null;
    target.tvWarehouse = null;
    target.ivState = null;
  }
}
