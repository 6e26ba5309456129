/*
 * Connects the view fields of ShowRefundConvergeDialog to the views in a given layout and clears
 * them again. The constructor finds each id in source and assigns the typed view to the matching
 * package-private field. unbind nulls the same nine fields and may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowRefundConvergeDialog_ViewBinding implements Unbinder {
  private ShowRefundConvergeDialog target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or its view has
   * another type, so the dialog layout must hold all nine ids.
   */
  public ShowRefundConvergeDialog_ViewBinding(ShowRefundConvergeDialog target, View source) {
    this.target = target;

    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", EditText.class);
    target.ivClearAmount = Utils.findRequiredViewAsType(source, R.id.iv_clear_amount, "field 'ivClearAmount'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivPasswordStatus = Utils.findRequiredViewAsType(source, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvForgetRefundPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_refund_password, "field 'tvForgetRefundPassword'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  /**
   * Clears target first, so a second call throws instead of running again; afterwards the dialog
   * holds no view references.
   */
  @Override
  public void unbind() {
    ShowRefundConvergeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.etRefundAmount = null;
    target.ivClearAmount = null;
    target.etPassword = null;
    target.ivPasswordStatus = null;
    target.tvRefund = null;
    target.tvForgetRefundPassword = null;
    target.llyDiscount = null;
    target.progress = null;
  }
}
