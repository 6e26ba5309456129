/*
 * Connects the five view fields of a MemberPayedAdapter row holder to views in its row layout, and
 * clears them on unbind. It runs from ButterKnife.bind in the holder constructor, so the fields
 * exist before bindData runs. A second unbind throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberPayedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberPayedAdapter.ViewHolder target;

  @UiThread
  public MemberPayedAdapter$ViewHolder_ViewBinding(MemberPayedAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    // A missing id or wrong view type fails here, with the field name in the error, rather than
    // later in bindData.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberPayedAdapter.ViewHolder target = this.target;
    // Throws on a repeat call, so the holder is never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
  }
}
