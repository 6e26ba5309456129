/*
 * Connects the nine @BindView fields of DeductSuccessDialog to views found by id in the source
 * view, which ButterKnife.bind supplies. Every lookup is required and type-checked, and unbind
 * clears all nine fields once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DeductSuccessDialog_ViewBinding implements Unbinder {
  private DeductSuccessDialog target;

  /**
   * Every field is required: a missing id or a view of the wrong type makes the lookup throw, and
   * the quoted name is used in the error.
   */
  public DeductSuccessDialog_ViewBinding(DeductSuccessDialog target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The countdown text that the dialog's timer rewrites on each tick.
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", LinearLayout.class);
    // The confirm control, bound as a TextView and given its click handler by showDialog.
    target.tvConfirmOk = Utils.findRequiredViewAsType(source, R.id.tv_confirm_ok, "field 'tvConfirmOk'", TextView.class);
    target.llCancelConfirm = Utils.findRequiredViewAsType(source, R.id.ll_cancel_confirm, "field 'llCancelConfirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeductSuccessDialog target = this.target;
    // unbind is allowed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding can no longer reach the dialog.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvTimes = null;
    target.tvMemberName = null;
    target.tvMemberCardNo = null;
    target.tvLimit = null;
    target.llyChange = null;
    target.rlDiscount = null;
    target.tvConfirmOk = null;
    target.llCancelConfirm = null;
  }
}
