/*
 * Connects each @BindView field of PaySuccessDialog to its view. The constructor finds every id in
 * the source view and casts it to the field's type, and unbind drops those references again.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PaySuccessDialog_ViewBinding implements Unbinder {
  private PaySuccessDialog target;

  public PaySuccessDialog_ViewBinding(PaySuccessDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the source or
    // the view has another type. Every layout that PaySuccessDialog binds must therefore contain
    // all nine ids.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", LinearLayout.class);
    target.tvConfirmOk = Utils.findRequiredViewAsType(source, R.id.tv_confirm_ok, "field 'tvConfirmOk'", TextView.class);
    target.llCancelConfirm = Utils.findRequiredViewAsType(source, R.id.ll_cancel_confirm, "field 'llCancelConfirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's view fields are null, so any later tick or click that reads them
    // throws NullPointerException.
    target.tvOrderNumber = null;
    target.tvTimes = null;
    target.tvPrice = null;
    target.tvPending = null;
    target.tvChange = null;
    target.llyChange = null;
    target.rlDiscount = null;
    target.tvConfirmOk = null;
    target.llCancelConfirm = null;
  }
}
