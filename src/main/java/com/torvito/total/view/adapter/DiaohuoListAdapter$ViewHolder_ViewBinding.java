/*
 * Fills and clears the view fields of a DiaohuoListAdapter row holder. The constructor looks up
 * seven views by resource ID inside the row root and casts each one, throwing with the quoted
 * field name when an ID is missing or of another type. unbind nulls them after first clearing
 * target, so a second unbind throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DiaohuoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiaohuoListAdapter.ViewHolder target;

  public DiaohuoListAdapter$ViewHolder_ViewBinding(DiaohuoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Field names differ from their IDs; for example, stockNum comes from tv_stock_num, and the
    // quoted text uses the field name.
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'stockNum'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'stockTime'", TextView.class);
    target.stockSupplier = Utils.findRequiredViewAsType(source, R.id.tv_stock_supplier, "field 'stockSupplier'", TextView.class);
    target.stockShopNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_shop_num, "field 'stockShopNum'", TextView.class);
    target.stockStockPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_pay_status, "field 'stockStockPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaohuoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
