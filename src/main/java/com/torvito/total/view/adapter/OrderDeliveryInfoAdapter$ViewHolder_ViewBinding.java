/*
 * Finds the seven views of an order-delivery row by id, casts each to its field's type and stores
 * it in the holder. Utils.findRequiredViewAsType throws when a view is missing or has another
 * type, naming the field in the message. unbind sets all seven fields to null and refuses to run
 * twice.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public class OrderDeliveryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDeliveryInfoAdapter.ViewHolder target;

  @UiThread
  public OrderDeliveryInfoAdapter$ViewHolder_ViewBinding(OrderDeliveryInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    // The product image is looked up as CircleImageView, so the layout must use that class at this
    // id or the lookup throws.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", CircleImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryInfoAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvProductNum = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.civProductImg = null;
    target.checkbox = null;
    target.tvDelete = null;
  }
}
