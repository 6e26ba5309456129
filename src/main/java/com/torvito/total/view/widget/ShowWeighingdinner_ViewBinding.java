/*
 * Connects the nine view fields of ShowWeighingdinner to views looked up by id in the inflated
 * dialog, and nulls them again on unbind. ButterKnife.bind(this, view) in that class finds this
 * binding by its class name. The constructor throws if any id is absent or a view has an
 * unexpected type.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowWeighingdinner_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); null means the bindings are already
     * cleared.
     */
    private ShowWeighingdinner target;

    public ShowWeighingdinner_ViewBinding(ShowWeighingdinner target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", AutoCompleteTextView.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    }

    @Override
    public void unbind() {
        ShowWeighingdinner target = this.target;
        // Calling unbind() twice throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the target's hold on the dialog's views.
        target.tvProductName = null;
        target.imgClose = null;
        target.tvTaste = null;
        target.tvUnitPrice = null;
        target.tvUnit = null;
        target.editNum = null;
        target.editRemark = null;
        target.tvPrice = null;
        target.btnOkSelect = null;
    }
}
