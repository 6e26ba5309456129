/*
 * Fills the view fields of an OnlineOrderAdapter.ViewHolder from one inflated row, and later
 * clears them again. The constructor looks up each of the nine views by resource id under source
 * and stores it in the matching holder field. unbind drops the holder reference and nulls the same
 * fields, so the two field lists must stay in step.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OnlineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OnlineOrderAdapter.ViewHolder target;

  public OnlineOrderAdapter$ViewHolder_ViewBinding(OnlineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, and the
    // message names the field. So a layout that loses one of these ids fails when the row is
    // created, not when the field is first used.
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgPrint = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineOrderAdapter.ViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryName = null;
    target.tvDate = null;
    target.imgPrint = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.tvAction = null;
    target.tvDetail = null;
    target.tvAddress = null;
  }
}
