/*
 * Finds the four text views of TuihuoPopAdapter.ViewHolder in a row by resource id and stores them
 * in the holder; unbind sets them back to null.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TuihuoPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuihuoPopAdapter.ViewHolder target;

  public TuihuoPopAdapter$ViewHolder_ViewBinding(TuihuoPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view is not a
    // TextView.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvNameBarCode = Utils.findRequiredViewAsType(source, R.id.tv_name_barCode, "field 'tvNameBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TuihuoPopAdapter.ViewHolder target = this.target;
    // Since target is nulled just below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvNameBarCode = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
  }
}
