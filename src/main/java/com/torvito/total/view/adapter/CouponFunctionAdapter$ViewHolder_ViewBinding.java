/*
 * Looks up each view of a coupon card by id in an inflated item layout and stores it in the
 * matching field of a CouponFunctionAdapter.ViewHolder, then clears those fields again on unbind.
 * The constructor runs while the holder binds itself to its item view. unbind may be called once;
 * a second call throws because target is nulled on the first.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.couponview.CouponView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class CouponFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set in the constructor and cleared by unbind, so null
     * here marks the bindings as already released.
     */
    private CouponFunctionAdapter.ViewHolder target;

    @UiThread
    public CouponFunctionAdapter$ViewHolder_ViewBinding(CouponFunctionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the found view is not of the given
        // class, and the quoted field name goes into that error message. So the item layout must
        // contain all thirteen ids with matching view types.
        target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvCouponCost = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cost, "field 'tvCouponCost'", TextView.class);
        target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
        target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
        target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.ibShare = Utils.findRequiredViewAsType(source, R.id.ibShare, "field 'ibShare'", ImageView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.couponView2 = Utils.findRequiredViewAsType(source, R.id.coupon_view2, "field 'couponView2'", CouponView.class);
    }

    @Override
    public void unbind() {
        CouponFunctionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that any later unbind call hits the check above
        // instead of touching an already released holder.
        this.target = null;

        // Dropping the view references stops the holder from keeping the item views it was bound
        // to.
        target.swipeMenuLayout = null;
        target.rlDetail = null;
        target.tvCouponMoney = null;
        target.tvCouponCost = null;
        target.tvCouponCondition = null;
        target.tvCouponValidity = null;
        target.tvCouponType = null;
        target.rlContent = null;
        target.ibShare = null;
        target.tvSurplus = null;
        target.btnSend = null;
        target.btnDelete = null;
        target.couponView2 = null;
    }
}
