/*
 * Finds the serial-number, name-and-barcode, price and quantity text views of a stock row inside
 * the row's root view, stores them on the holder, and clears them in unbind. Each lookup requires
 * a TextView and reports the quoted field name on failure. unbind throws if it is called a second
 * time.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockPopAdapter.ViewHolder target;

  public StockPopAdapter$ViewHolder_ViewBinding(StockPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder's fields are filled here once, and onBindViewHolder depends on them being
    // non-null.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvNameBarCode = Utils.findRequiredViewAsType(source, R.id.tv_name_barCode, "field 'tvNameBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StockPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvNameBarCode = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
  }
}
