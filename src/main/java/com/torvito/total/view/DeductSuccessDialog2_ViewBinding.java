/*
 * Fills the nine annotated view fields of DeductSuccessDialog2 by id lookup in a given root view,
 * and clears the same nine fields again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing view or a view of the wrong class fails during
 * construction instead of leaving a null field. The instance keeps the dialog as target until
 * unbind, which can succeed only once.
 */
package com.torvito.total.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DeductSuccessDialog2_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private DeductSuccessDialog2 target;

    public DeductSuccessDialog2_ViewBinding(DeductSuccessDialog2 target, View source) {
        this.target = target;

        // The quoted text names the field in the error message if R.id.tv_order_number is absent
        // from source or is not a TextView.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
        target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", LinearLayout.class);
        target.tvConfirmOk = Utils.findRequiredViewAsType(source, R.id.tv_confirm_ok, "field 'tvConfirmOk'", TextView.class);
        target.llCancelConfirm = Utils.findRequiredViewAsType(source, R.id.ll_cancel_confirm, "field 'llCancelConfirm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeductSuccessDialog2 target = this.target;
        // A second unbind finds target already null and throws, instead of silently nulling fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, and the local copy is used to reach them.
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
