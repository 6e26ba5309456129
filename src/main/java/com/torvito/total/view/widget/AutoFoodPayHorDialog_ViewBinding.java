/*
 * Binds the views of an AutoFoodPayHorDialog layout to that dialog's fields and later clears them,
 * in ButterKnife's binding form. The constructor looks up each view by id under the given source
 * view and stores it, cast to its expected type, in the matching field. unbind then nulls the same
 * eleven fields and drops the target.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AutoFoodPayHorDialog_ViewBinding implements Unbinder {
    private AutoFoodPayHorDialog target;

    /**
     * Every lookup is required: a missing id or a view of the wrong type fails here with an error
     * naming the field from the quoted description. The layout must therefore contain all eleven
     * ids.
     */
    public AutoFoodPayHorDialog_ViewBinding(AutoFoodPayHorDialog target, View source) {
        this.target = target;

        target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", LinearLayout.class);
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", LinearLayout.class);
        target.tvVipPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvVipPay'", LinearLayout.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvFacePay = Utils.findRequiredViewAsType(source, R.id.tv_face_pay, "field 'tvFacePay'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'recyclerView'", RecyclerView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
        target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
    }

    @Override
    public void unbind() {
        AutoFoodPayHorDialog target = this.target;
        // The stored target reference also serves as the bound flag, so a second unbind call
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer holds the dialog after unbind,
        // even though the field clearing below uses the local copy.
        this.target = null;

        target.tvWechatPay = null;
        target.tvAliPay = null;
        target.tvVipPay = null;
        target.llyDiscount = null;
        target.imgClear = null;
        target.tvFacePay = null;
        target.recyclerView = null;
        target.tvTotalNum = null;
        target.tvYouhui = null;
        target.tvActual = null;
        target.ivDeleteAll = null;
    }
}
