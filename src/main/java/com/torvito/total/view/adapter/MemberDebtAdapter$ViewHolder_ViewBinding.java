/*
 * Wires the five row views of a MemberDebtAdapter.ViewHolder to their layout ids and clears them
 * again. The constructor looks up each id in the given row view and assigns it to the holder's
 * field, and unbind nulls those fields; unbind can succeed only once per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberDebtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDebtAdapter.ViewHolder target;

  @UiThread
  public MemberDebtAdapter$ViewHolder_ViewBinding(MemberDebtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class, so the row
    // layout must contain all five ids.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDebtAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
  }
}
