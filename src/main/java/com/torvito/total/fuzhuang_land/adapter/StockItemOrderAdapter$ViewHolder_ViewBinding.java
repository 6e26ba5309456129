/*
 * Binds the views of one StockItemOrderAdapter row: six text views for barcode, name, count,
 * purchase price, second price and total, plus the delete image and the row layout. Each view is
 * found by id in the row view and cast to its field type. unbind nulls all eight fields so the
 * holder drops its references to the views. A missing id or a wrong view type makes the
 * constructor fail with the quoted field name.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockItemOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockItemOrderAdapter.ViewHolder target;

  @UiThread
  public StockItemOrderAdapter$ViewHolder_ViewBinding(StockItemOrderAdapter.ViewHolder target,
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
    StockItemOrderAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw at the null check instead of nulling
    // fields of a holder that is already released.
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
