/*
 * Binds the two text views of a RechargeValueAdapter row holder by finding tv_refund and
 * tv_refund_money in the row view, and nulls them again on unbind. A missing view, or one of the
 * wrong type, makes construction fail with the quoted field name.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RechargeValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeValueAdapter.ViewHolder target;

  @UiThread
  public RechargeValueAdapter$ViewHolder_ViewBinding(RechargeValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeValueAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefund = null;
    target.tvRefundMoney = null;
  }
}
