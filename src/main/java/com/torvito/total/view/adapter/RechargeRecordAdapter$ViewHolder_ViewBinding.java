/*
 * Wires the five text views of a RechargeRecordAdapter row holder from the row view: service name,
 * count, money, payment method and date. unbind clears them again. The holder's constructor
 * triggers this binding, so its setData can rely on every field being set until unbind runs.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.ViewHolder target;

  @UiThread
  public RechargeRecordAdapter$ViewHolder_ViewBinding(RechargeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks the id or holds another view type, binding
    // fails here with the field named in the message.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvRechargeCount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count, "field 'tvRechargeCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPaymethod = Utils.findRequiredViewAsType(source, R.id.tv_paymethod, "field 'tvPaymethod'", TextView.class);
    target.tvOperatorDate = Utils.findRequiredViewAsType(source, R.id.tv_operator_date, "field 'tvOperatorDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvRechargeCount = null;
    target.tvMoney = null;
    target.tvPaymethod = null;
    target.tvOperatorDate = null;
  }
}
