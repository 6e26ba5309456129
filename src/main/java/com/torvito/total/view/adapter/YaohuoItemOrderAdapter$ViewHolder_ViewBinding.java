/*
 * Wires the views of one item-order row into a YaohuoItemOrderAdapter.ViewHolder and later
 * detaches them. The constructor finds each view by id inside the row layout and stores it in the
 * holder field of the same name. unbind nulls those same fields, and each binding object supports
 * it once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class YaohuoItemOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YaohuoItemOrderAdapter.ViewHolder target;

  public YaohuoItemOrderAdapter$ViewHolder_ViewBinding(YaohuoItemOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted field name is what that failure message reports.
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
    // The holder is copied to a local so the fields can still be cleared after this.target is
    // nulled.
    YaohuoItemOrderAdapter.ViewHolder target = this.target;
    // A second unbind on the same object lands here and throws instead of passing silently.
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
