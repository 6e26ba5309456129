/*
 * Fills the eight @BindView fields of PopupOnlineFilter from its popup layout when showPopup calls
 * ButterKnife.bind(this, contentView), and releases them in unbind. Each id must be present in the
 * layout with a matching widget class, or binding fails with a message naming the quoted field.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupOnlineFilter_ViewBinding implements Unbinder {
  private PopupOnlineFilter target;

  public PopupOnlineFilter_ViewBinding(PopupOnlineFilter target, View source) {
    this.target = target;

    target.tflOrderType = Utils.findRequiredViewAsType(source, R.id.tfl_order_type, "field 'tflOrderType'", TagFlowLayout.class);
    target.tflPayMethod = Utils.findRequiredViewAsType(source, R.id.tfl_pay_method, "field 'tflPayMethod'", TagFlowLayout.class);
    target.tflPayStatus = Utils.findRequiredViewAsType(source, R.id.tfl_pay_status, "field 'tflPayStatus'", TagFlowLayout.class);
    target.tflDeliverMethod = Utils.findRequiredViewAsType(source, R.id.tfl_deliver_method, "field 'tflDeliverMethod'", TagFlowLayout.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    // btnRecover is looked up as a TextView to match its declared field type, while Cancel and OK
    // are Buttons.
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupOnlineFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tflOrderType = null;
    target.tflPayMethod = null;
    target.tflPayStatus = null;
    target.tflDeliverMethod = null;
    target.tvReturnDate = null;
    target.btnRecover = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
