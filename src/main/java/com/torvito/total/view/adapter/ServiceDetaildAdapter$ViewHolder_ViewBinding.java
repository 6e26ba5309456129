/*
 * Looks up the five text views of a service-detail row in the source view and stores them in the
 * ServiceDetaildAdapter.ViewHolder fields. Each lookup throws if the view is missing or has
 * another type. unbind clears the fields and throws if it is called twice.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ServiceDetaildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDetaildAdapter.ViewHolder target;

  @UiThread
  public ServiceDetaildAdapter$ViewHolder_ViewBinding(ServiceDetaildAdapter.ViewHolder target,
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
    ServiceDetaildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvRechargeCount = null;
    target.tvPresentCount = null;
    target.tvTotalprice = null;
    target.tvValidity = null;
  }
}
