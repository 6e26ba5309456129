/*
 * Attaches the views of one order-list row to a YaohuoListAdapter.ViewHolder and detaches them
 * later. The constructor looks up each view by id in the row layout and assigns it to the matching
 * holder field, failing at once if a view is missing or of the wrong class. unbind clears all
 * seven fields and then refuses a repeat call, because the stored target is nulled first.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class YaohuoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YaohuoListAdapter.ViewHolder target;

  public YaohuoListAdapter$ViewHolder_ViewBinding(YaohuoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The field stockNum is filled from tv_stock_num; field names and view ids differ, so the
    // message text names the field.
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
    target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
    target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
    target.stockStockPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_pay_status, "field 'stockStockPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is nulled before the fields are cleared.
    YaohuoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what lets a second unbind reach the exception above.
    this.target = null;

    target.llParent = null;
    target.stockNum = null;
    target.stockStatus = null;
    target.stockTime = null;
    target.stockSupplier = null;
    target.stockShopNum = null;
    target.stockStockPayStatus = null;
  }
}
