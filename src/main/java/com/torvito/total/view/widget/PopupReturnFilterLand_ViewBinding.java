/*
 * Binds the eight view fields of PopupReturnFilterLand to views in its inflated layout and
 * releases them again. The constructor looks up each id under source and casts it to the field's
 * type, failing with an error that names the field when a view is missing or has another type.
 * ButterKnife.bind in PopupReturnFilterLand finds this class by its name.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupReturnFilterLand_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; null afterwards marks the bindings as cleared.
     */
    private PopupReturnFilterLand target;

    public PopupReturnFilterLand_ViewBinding(PopupReturnFilterLand target, View source) {
        this.target = target;
        target.tflPerson = Utils.findRequiredViewAsType(source, R.id.tfl_person, "field 'tflPerson'", TagFlowLayout.class);
        target.tflState = Utils.findRequiredViewAsType(source, R.id.tfl_state, "field 'tflState'", TagFlowLayout.class);
        target.tflSupplier = Utils.findRequiredViewAsType(source, R.id.tfl_supplier, "field 'tflSupplier'", TagFlowLayout.class);
        target.tflWarehouse = Utils.findRequiredViewAsType(source, R.id.tfl_warehouse, "field 'tflWarehouse'", TagFlowLayout.class);
        target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
        target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        PopupReturnFilterLand target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call fails the check above.
        this.target = null;

        // Nulling the fields drops the target's references to the views, so the target must not
        // use them after this.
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
