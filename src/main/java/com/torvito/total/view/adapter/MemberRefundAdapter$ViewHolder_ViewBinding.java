/*
 * Attaches the five view fields of a MemberRefundAdapter row holder to views found by id in the
 * row layout, and nulls them again on unbind. ButterKnife.bind in the holder constructor creates
 * it, so every field is set before bindData runs. unbind may be called only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRefundAdapter.ViewHolder target;

  @UiThread
  public MemberRefundAdapter$ViewHolder_ViewBinding(MemberRefundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail immediately, with the quoted field name, if the id is absent or the
    // view is not of the given class.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRefundAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvOrderNum = null;
    target.tvOrderDate = null;
    target.tvDebtMoney = null;
    target.tvRefundMoney = null;
  }
}
