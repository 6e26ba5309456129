/*
 * Binds the views of a return-filter popup layout to the matching fields of a PopupReturnFilter,
 * and clears those fields again on unbind. The constructor looks up each id under the given source
 * view and casts it to the field's type, throwing if an id is missing or has the wrong type.
 * unbind drops its own target reference before nulling the fields, so a second call throws instead
 * of repeating the work.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupReturnFilter_ViewBinding implements Unbinder {
  private PopupReturnFilter target;

  public PopupReturnFilter_ViewBinding(PopupReturnFilter target, View source) {
    this.target = target;

    target.tflPerson = Utils.findRequiredViewAsType(source, R.id.tfl_person, "field 'tflPerson'", TagFlowLayout.class);
    target.tflState = Utils.findRequiredViewAsType(source, R.id.tfl_state, "field 'tflState'", TagFlowLayout.class);
    target.tflSupplier = Utils.findRequiredViewAsType(source, R.id.tfl_supplier, "field 'tflSupplier'", TagFlowLayout.class);
    target.tflWarehouse = Utils.findRequiredViewAsType(source, R.id.tfl_warehouse, "field 'tflWarehouse'", TagFlowLayout.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    // btnRecover is cast to TextView, so the layout element may be a Button or any other TextView.
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupReturnFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflPerson = null;
    target.tflState = null;
    target.tflSupplier = null;
    target.tflWarehouse = null;
    target.tvReturnDate = null;
    target.btnRecover = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
