/*
 * Binds a ServiceDetailLandAdapter.ViewHolder to its item layout by finding five TextViews by id
 * (service name, recharge count, present count, total price and validity) and storing them in the
 * holder; unbind clears them. A missing or wrongly typed view fails the lookup at once, and
 * unbinding twice throws.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ServiceDetailLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailLandAdapter.ViewHolder target;

  public ServiceDetailLandAdapter$ViewHolder_ViewBinding(ServiceDetailLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvRechargeCount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count, "field 'tvRechargeCount'", TextView.class);
    target.tvPresentCount = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tvPresentCount'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailLandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the exception above.
    this.target = null;

    target.tvServiceName = null;
    target.tvRechargeCount = null;
    target.tvPresentCount = null;
    target.tvTotalprice = null;
    target.tvValidity = null;
  }
}
