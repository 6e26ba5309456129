/*
 * Wires the five TextViews of a SubCardSalesAdapter.ViewHolder to views found by id in its row,
 * and unbind later clears them. The constructor must run before the holder's bindData touches any
 * field, and unbind may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SubCardSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCardSalesAdapter.ViewHolder target;

  @UiThread
  public SubCardSalesAdapter$ViewHolder_ViewBinding(SubCardSalesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, so the row
    // layout must hold all five ids.
    target.tvSerialNnumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNnumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvCancelRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recharge, "field 'tvCancelRecharge'", TextView.class);
    target.tvReprint = Utils.findRequiredViewAsType(source, R.id.tv_reprint, "field 'tvReprint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCardSalesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw.
    this.target = null;

    target.tvSerialNnumber = null;
    target.tvProductName = null;
    target.tvVipName = null;
    target.tvCancelRecharge = null;
    target.tvReprint = null;
  }
}
