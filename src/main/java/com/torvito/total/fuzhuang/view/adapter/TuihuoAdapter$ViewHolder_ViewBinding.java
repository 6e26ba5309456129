/*
 * Fills the eight view fields of a TuihuoAdapter.ViewHolder by finding each id under the source
 * view as the required type: the parent layout, the return number, status, time, supplier, item
 * count, pay status and remark. unbind clears every field and the target reference; calling it a
 * second time throws IllegalStateException because the target is already null.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TuihuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuihuoAdapter.ViewHolder target;

  public TuihuoAdapter$ViewHolder_ViewBinding(TuihuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so adapter_tuihuo_item
    // must define all eight ids.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
    target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
    target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
    target.stockStockPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_pay_status, "field 'stockStockPayStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    TuihuoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.stockNum = null;
    target.stockStatus = null;
    target.stockTime = null;
    target.stockSupplier = null;
    target.stockShopNum = null;
    target.stockStockPayStatus = null;
    target.tvRemark = null;
  }
}
