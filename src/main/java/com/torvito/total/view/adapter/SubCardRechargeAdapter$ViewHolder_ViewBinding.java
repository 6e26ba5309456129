/*
 * Connects the five TextView fields of SubCardRechargeAdapter.ViewHolder to views found by id
 * under a row's root, and clears them on unbind. All five lookups are required, so the row layout
 * must hold every id as a TextView or construction fails. unbind may run only once per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SubCardRechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCardRechargeAdapter.ViewHolder target;

  @UiThread
  public SubCardRechargeAdapter$ViewHolder_ViewBinding(SubCardRechargeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is spelled tvSerialNnumber here and must match the holder's declaration exactly,
    // since it is assigned directly.
    target.tvSerialNnumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNnumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvDeductNumber = Utils.findRequiredViewAsType(source, R.id.tv_deduct_number, "field 'tvDeductNumber'", TextView.class);
    target.tvCancelRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recharge, "field 'tvCancelRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCardRechargeAdapter.ViewHolder target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNnumber = null;
    target.tvProductName = null;
    target.tvVipName = null;
    target.tvDeductNumber = null;
    target.tvCancelRecharge = null;
  }
}
