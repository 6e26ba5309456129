/*
 * Connects the views of an OccupyListAdapter.MyViewHolder to its fields in the ButterKnife style.
 * The constructor looks up eight views by id under the given root view and casts each one to the
 * field's type; ButterKnife's findRequiredViewAsType throws if a view is missing or has another
 * type, and the message names the field. unbind drops the holder reference and nulls those same
 * eight fields, and it may run only once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private OccupyListAdapter.MyViewHolder target;

    @UiThread
    public OccupyListAdapter$MyViewHolder_ViewBinding(OccupyListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        target.tvSubcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_subcard_money, "field 'tvSubcardMoney'", TextView.class);
        target.tvSubcardName = Utils.findRequiredViewAsType(source, R.id.tv_subcard_name, "field 'tvSubcardName'", TextView.class);
        target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
        target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.ivRecharge, "field 'ivRecharge'", ImageView.class);
        target.btnCancelOccupy = Utils.findRequiredViewAsType(source, R.id.btn_cancel_occupy, "field 'btnCancelOccupy'", Button.class);
        target.btnConfirm2 = Utils.findRequiredViewAsType(source, R.id.btn_confirm2, "field 'btnConfirm2'", Button.class);
        target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btnPlaceOrder'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied into a local so its views can still be nulled after this.target is
        // cleared.
        OccupyListAdapter.MyViewHolder target = this.target;
        // A second unbind finds the target already cleared and fails here, so the fields are never
        // nulled twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.rlDetail = null;
        target.tvSubcardMoney = null;
        target.tvSubcardName = null;
        target.tvYouxiaoqi = null;
        target.ivRecharge = null;
        target.btnCancelOccupy = null;
        target.btnConfirm2 = null;
        target.btnPlaceOrder = null;
    }
}
