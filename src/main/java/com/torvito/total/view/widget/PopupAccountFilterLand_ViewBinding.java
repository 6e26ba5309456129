/*
 * Connects each @BindView field of PopupAccountFilterLand to its view in the inflated popup
 * layout, and unbind releases them. ButterKnife.bind, called in the constructor and in showPopup,
 * runs this constructor.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupAccountFilterLand_ViewBinding implements Unbinder {
  private PopupAccountFilterLand target;

  public PopupAccountFilterLand_ViewBinding(PopupAccountFilterLand target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from the source or the view
    // has another type, so a layout mismatch fails as soon as the popup is constructed.
    target.tflAccountState = Utils.findRequiredViewAsType(source, R.id.tfl_account_state, "field 'tflAccountState'", TagFlowLayout.class);
    target.tflState = Utils.findRequiredViewAsType(source, R.id.tfl_state, "field 'tflState'", TagFlowLayout.class);
    target.tflSupplier = Utils.findRequiredViewAsType(source, R.id.tfl_supplier, "field 'tflSupplier'", TagFlowLayout.class);
    target.tflOrderType = Utils.findRequiredViewAsType(source, R.id.tfl_order_type, "field 'tflOrderType'", TagFlowLayout.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupAccountFilterLand target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the popup's click handlers and onHttpSuccess would hit null views.
    target.tflAccountState = null;
    target.tflState = null;
    target.tflSupplier = null;
    target.tflOrderType = null;
    target.tvReturnDate = null;
    target.btnRecover = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
