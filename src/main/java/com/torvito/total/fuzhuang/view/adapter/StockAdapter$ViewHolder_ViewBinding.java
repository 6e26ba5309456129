/*
 * Attaches the eight views of a StockAdapter row holder and detaches them in unbind. They are the
 * parent layout plus the order number, status, time, supplier, item count, payment status and
 * remark texts. Every lookup happens in the constructor, and unbind is valid once per binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockAdapter.ViewHolder target;

  @UiThread
  public StockAdapter$ViewHolder_ViewBinding(StockAdapter.ViewHolder target, View source) {
    this.target = target;

    // llParent must be a LinearLayout and the rest TextViews. A missing id or another view type
    // makes the lookup throw with the field named in the message.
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
  @CallSuper
  public void unbind() {
    StockAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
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
