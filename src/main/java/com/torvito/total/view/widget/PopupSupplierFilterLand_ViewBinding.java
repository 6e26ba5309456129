/*
 * Binds the seven view fields of PopupSupplierFilterLand to views from the inflated layout and
 * clears them again on unbind. ButterKnife.bind in the popup creates it with the popup and its
 * content view.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupSupplierFilterLand_ViewBinding implements Unbinder {
    private PopupSupplierFilterLand target;

    /**
     * Each lookup fails with an exception naming the field if its id is missing from source or has
     * a different view type.
     */
    public PopupSupplierFilterLand_ViewBinding(PopupSupplierFilterLand target, View source) {
        this.target = target;

        target.tflAccountState = Utils.findRequiredViewAsType(source, R.id.tfl_account_state, "field 'tflAccountState'", TagFlowLayout.class);
        target.tflState = Utils.findRequiredViewAsType(source, R.id.tfl_state, "field 'tflState'", TagFlowLayout.class);
        target.tflSupplier = Utils.findRequiredViewAsType(source, R.id.tfl_supplier, "field 'tflSupplier'", TagFlowLayout.class);
        target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
        target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        PopupSupplierFilterLand target = this.target;
        // The target is cleared before the fields are, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tflAccountState = null;
        target.tflState = null;
        target.tflSupplier = null;
        target.tvReturnDate = null;
        target.btnRecover = null;
        target.btnCancel = null;
        target.btnOk = null;
    }
}
