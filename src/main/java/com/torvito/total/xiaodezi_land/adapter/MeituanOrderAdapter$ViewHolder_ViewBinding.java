/*
 * Binds the views of one Meituan order row to the fields of MeituanOrderAdapter.ViewHolder and
 * releases them again. The constructor resolves each of eleven ids under the row's root and stores
 * the view in the holder. unbind drops the holder reference first and then nulls each field, so it
 * can run only once.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MeituanOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeituanOrderAdapter.ViewHolder target;

  @UiThread
  public MeituanOrderAdapter$ViewHolder_ViewBinding(MeituanOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name,
    // so the layout must provide every id listed here.
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgPrint = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDeliveryStaff = Utils.findRequiredViewAsType(source, R.id.tv_delivery_staff, "field 'tvDeliveryStaff'", TextView.class);
    target.tvDeliveryMe = Utils.findRequiredViewAsType(source, R.id.tv_delivery_me, "field 'tvDeliveryMe'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryName = null;
    target.tvDate = null;
    target.imgPrint = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.tvDeliveryStaff = null;
    target.tvDeliveryMe = null;
    target.tvCancel = null;
    target.tvDetail = null;
  }
}
