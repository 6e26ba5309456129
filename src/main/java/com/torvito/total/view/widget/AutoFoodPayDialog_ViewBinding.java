/*
 * Binds the thirteen annotated view fields of AutoFoodPayDialog to widgets under the given root,
 * and nulls them again on unbind, following ButterKnife's Unbinder contract. Every lookup is
 * required, so construction must happen after the dialog's layout exists; showPayDialog binds only
 * after show(). unbind() may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AutoFoodPayDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(). Its null state is the guard against a second unbind.
     */
    private AutoFoodPayDialog target;

    public AutoFoodPayDialog_ViewBinding(AutoFoodPayDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ivAvatar is typed as CircleImageView, a class from this same package. The id must point
        // to that widget, or the type check throws.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
        target.tvVipPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'tvVipPay'", TextView.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvYingfu = Utils.findRequiredViewAsType(source, R.id.tv_yingfu, "field 'tvYingfu'", TextView.class);
        target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
        target.llyVip = Utils.findRequiredViewAsType(source, R.id.lly_vip, "field 'llyVip'", LinearLayout.class);
        target.llyLoading = Utils.findRequiredViewAsType(source, R.id.lly_loading, "field 'llyLoading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AutoFoodPayDialog target = this.target;
        // A repeated unbind throws here. After a successful unbind, every view field the dialog's
        // listeners read is null until the dialog is bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvTip = null;
        target.tvWechatPay = null;
        target.tvAliPay = null;
        target.tvVipPay = null;
        target.llyDiscount = null;
        target.imgClear = null;
        target.tvYingfu = null;
        target.tvShifu = null;
        target.llyVip = null;
        target.llyLoading = null;
    }
}
