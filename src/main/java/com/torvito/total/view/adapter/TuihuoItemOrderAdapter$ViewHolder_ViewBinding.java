/*
 * Looks up each of the eight views that TuihuoItemOrderAdapter.ViewHolder exposes in a row's view
 * tree by resource id, casts it to the declared widget type and stores it in the matching holder
 * field; unbind later clears those same fields. The constructor must run before any field is read,
 * and unbind is meant to be called once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TuihuoItemOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuihuoItemOrderAdapter.ViewHolder target;

  public TuihuoItemOrderAdapter$ViewHolder_ViewBinding(TuihuoItemOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type, so the layout must contain all eight ids.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStockPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_purcharse_price, "field 'tvStockPurchasePrice'", TextView.class);
    target.tvStockPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_price2, "field 'tvStockPrice2'", TextView.class);
    target.tvStockTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_total_price, "field 'tvStockTotalPrice'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TuihuoItemOrderAdapter.ViewHolder target = this.target;
    // Because target is cleared right below, a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvProductName = null;
    target.tvCount = null;
    target.tvStockPurchasePrice = null;
    target.tvStockPrice2 = null;
    target.tvStockTotalPrice = null;
    target.imgDelete = null;
    target.rlItemBill = null;
  }
}
