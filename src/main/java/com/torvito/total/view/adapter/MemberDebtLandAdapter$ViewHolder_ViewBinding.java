/*
 * Wires the eight row views of a MemberDebtLandAdapter.ViewHolder, including its
 * AppCompatCheckBox, to their layout ids and clears them again. The constructor resolves every id
 * in the row view and stores the view on the holder. unbind sets the same fields back to null and
 * drops the holder reference, so it works once per instance.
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

public class MemberDebtLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDebtLandAdapter.ViewHolder target;

  @UiThread
  public MemberDebtLandAdapter$ViewHolder_ViewBinding(MemberDebtLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is of another class, so the row layout
    // must define all eight ids; the quoted field name appears in that error message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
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
    MemberDebtLandAdapter.ViewHolder target = this.target;
    // Calling unbind again finds no target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOrderNum = null;
    target.tvPayMethod = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
    target.tvOrderState = null;
    target.tvOrderDate = null;
    target.checkbox = null;
  }
}
