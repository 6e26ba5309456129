/*
 * Fills and clears the view fields of a DiaohuoItemOrderAdapter row holder. The constructor finds
 * each view by resource ID inside the row root and casts it to the field type. It fails with the
 * quoted field name if an ID is missing or of another type. unbind nulls the same eight fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DiaohuoItemOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a released binding.
   */
  private DiaohuoItemOrderAdapter.ViewHolder target;

  public DiaohuoItemOrderAdapter$ViewHolder_ViewBinding(DiaohuoItemOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    DiaohuoItemOrderAdapter.ViewHolder target = this.target;
    // Nulling target first means the holder is released only once; a second unbind call throws.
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
