/*
 * Connects the nine view fields of MemberRefundLandAdapter.ViewHolder to views inside one inflated
 * row, and later releases them. ButterKnife.bind in the holder's constructor creates this binder
 * with the holder and its row view. The constructor fills every field, and unbind clears them. A
 * null target marks the bindings as already cleared.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberRefundLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRefundLandAdapter.ViewHolder target;

  @UiThread
  public MemberRefundLandAdapter$ViewHolder_ViewBinding(MemberRefundLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted field
    // name appears only in the failure message, when the view is missing or is of another type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRefundLandAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llRefundMoney = null;
    target.tvOrderNum = null;
    target.tvPayMethod = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
    target.tvOrderState = null;
    target.tvOrderDate = null;
    target.checkbox = null;
  }
}
