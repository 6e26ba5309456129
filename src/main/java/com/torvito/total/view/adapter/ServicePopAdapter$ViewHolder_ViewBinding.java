/*
 * Connects the six TextViews of a ServicePopAdapter.ViewHolder to views found by id in its row
 * layout, and later detaches them. The constructor looks up each view under the source view and
 * stores it in the holder, and unbind nulls those same fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ServicePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServicePopAdapter.ViewHolder target;

  public ServicePopAdapter$ViewHolder_ViewBinding(ServicePopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view is not a TextView, and
    // the quoted field name is what that error reports.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvNameBarCode = Utils.findRequiredViewAsType(source, R.id.tv_name_barCode, "field 'tvNameBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGiveCount = Utils.findRequiredViewAsType(source, R.id.tv_give_count, "field 'tvGiveCount'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicePopAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvNameBarCode = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
    target.tvGiveCount = null;
    target.tvYouxiaoqi = null;
  }
}
