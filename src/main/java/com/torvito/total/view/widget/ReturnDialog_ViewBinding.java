/*
 * Connects a ReturnDialog's twelve view fields to the views under an inflated layout and releases
 * them again. The constructor looks up each field's view by id and type, and unbind clears the
 * same fields so the dialog no longer holds those views.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ReturnDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; after that it is null, which marks the binding as cleared.
     */
    private ReturnDialog target;

    public ReturnDialog_ViewBinding(ReturnDialog target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so the layout must contain all twelve views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llyPassword = Utils.findRequiredViewAsType(source, R.id.lly_password, "field 'llyPassword'", LinearLayout.class);
        target.rgWhy = Utils.findRequiredViewAsType(source, R.id.rg_why, "field 'rgWhy'", RadioGroup.class);
        target.rbReson1 = Utils.findRequiredViewAsType(source, R.id.rb_reson1, "field 'rbReson1'", RadioButton.class);
        target.rbReson2 = Utils.findRequiredViewAsType(source, R.id.rb_reson2, "field 'rbReson2'", RadioButton.class);
        target.rbReson3 = Utils.findRequiredViewAsType(source, R.id.rb_reson3, "field 'rbReson3'", RadioButton.class);
        target.rbReson4 = Utils.findRequiredViewAsType(source, R.id.rb_reson4, "field 'rbReson4'", RadioButton.class);
        target.etReturnRemark = Utils.findRequiredViewAsType(source, R.id.et_return_remark, "field 'etReturnRemark'", ClearEditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ReturnDialog target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields set in the constructor, so a field added to one list needs
        // adding to the other.
        target.tvTitle = null;
        target.llyPassword = null;
        target.rgWhy = null;
        target.rbReson1 = null;
        target.rbReson2 = null;
        target.rbReson3 = null;
        target.rbReson4 = null;
        target.etReturnRemark = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.etPassword = null;
        target.etCount = null;
    }
}
