/*
 * Resolves the ten views of a coupon record row by id into the fields of
 * CouponRecordAdapter.ViewHolder, and nulls them again when unbind is called. The constructor runs
 * while the holder binds to its inflated adapter_coupon_record item. unbind works once and throws
 * on any later call.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CouponRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private CouponRecordAdapter.ViewHolder target;

    @UiThread
    public CouponRecordAdapter$ViewHolder_ViewBinding(CouponRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the quoted field,
        // so the layout has to supply all ten views with these types.
        target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", LinearLayout.class);
        target.accbLook = Utils.findRequiredViewAsType(source, R.id.accb_look, "field 'accbLook'", AppCompatCheckBox.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvUseCondition = Utils.findRequiredViewAsType(source, R.id.tv_use_condition, "field 'tvUseCondition'", TextView.class);
        target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
        target.tvCouponBarcode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_barcode, "field 'tvCouponBarcode'", TextView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
        target.tvCostShop = Utils.findRequiredViewAsType(source, R.id.tv_cost_shop, "field 'tvCostShop'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that the guard above rejects a repeated unbind.
        this.target = null;

        // Releasing the references keeps the holder from retaining views after unbinding.
        target.rlMember = null;
        target.accbLook = null;
        target.llContainer = null;
        target.tvType = null;
        target.tvUseCondition = null;
        target.tvCostTime = null;
        target.tvCouponBarcode = null;
        target.tvSendDate = null;
        target.tvCouponValidity = null;
        target.tvCostShop = null;
    }
}
