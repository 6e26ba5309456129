/*
 * Connects the view fields of DinnerChangeAdapter.ViewHolder to the views of one inflated row, and
 * detaches them again. The constructor resolves every field by resource id inside the row view and
 * checks its class. unbind sets the same fields back to null and may run only once.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name plus the _ViewBinding suffix, so renaming or moving the holder means renaming this class as
 * well.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DinnerChangeAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private DinnerChangeAdapter.ViewHolder target;

    /**
     * source is the row view inflated in onCreateViewHolder. Each lookup throws
     * IllegalStateException, with the quoted field text in its message, when the id is absent from
     * source or the view is not of the given class. Removing or retyping a view in the row layout
     * therefore fails as soon as a holder is created, not on first use.
     */
    public DinnerChangeAdapter$ViewHolder_ViewBinding(DinnerChangeAdapter.ViewHolder target, View source) {

        this.target = target;

        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.llyVip = Utils.findRequiredViewAsType(source, R.id.llyVip, "field 'llyVip'", LinearLayout.class);
        target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", TextView.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);

        // Views of the layout filled when the adapter is in add mode; onBindViewHolder hides
        // llyItemLishi in that mode.
        target.llyItemJiacai = Utils.findRequiredViewAsType(source, R.id.lly_item_jiacai, "field 'llyItemJiacai'", RelativeLayout.class);
        target.imgAddDengjiao = Utils.findRequiredViewAsType(source, R.id.img_add_dengjiao, "field 'imgAddDengjiao'", ImageView.class);
        target.imgAddZengcai = Utils.findRequiredViewAsType(source, R.id.img_add_zengcai, "field 'imgAddZengcai'", ImageView.class);

        // The Ls fields belong to llyItemLishi, the layout filled when the adapter is not in add
        // mode. Both layouts are in every row and are resolved together here.
        target.tvNameLs = Utils.findRequiredViewAsType(source, R.id.tv_name_ls, "field 'tvNameLs'", TextView.class);
        target.tvLikeLs = Utils.findRequiredViewAsType(source, R.id.tv_like_ls, "field 'tvLikeLs'", TextView.class);
        target.tvMoneyLs = Utils.findRequiredViewAsType(source, R.id.tv_money_ls, "field 'tvMoneyLs'", TextView.class);
        target.tvNumberLs = Utils.findRequiredViewAsType(source, R.id.tv_number_ls, "field 'tvNumberLs'", TextView.class);
        target.tvVipPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_ls, "field 'tvVipPriceLs'", TextView.class);
        target.llyVipLs = Utils.findRequiredViewAsType(source, R.id.lly_vip_ls, "field 'llyVipLs'", LinearLayout.class);
        target.tvDiscountedPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price_ls, "field 'tvDiscountedPriceLs'", TextView.class);

        target.llyItemLishi = Utils.findRequiredViewAsType(source, R.id.lly_item_lishi, "field 'llyItemLishi'", RelativeLayout.class);
        target.imgTuicai = Utils.findRequiredViewAsType(source, R.id.img_tuicai, "field 'imgTuicai'", ImageView.class);
        target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
        target.imgHuacai = Utils.findRequiredViewAsType(source, R.id.img_huacai, "field 'imgHuacai'", ImageView.class);
        target.imgCuicai = Utils.findRequiredViewAsType(source, R.id.img_cuicai, "field 'imgCuicai'", ImageView.class);
        target.imgJiaoqi = Utils.findRequiredViewAsType(source, R.id.img_jiaoqi, "field 'imgJiaoqi'", ImageView.class);
        target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);

        // Package line, tea layout, and the row root llyItem, whose background marks the
        // highlighted row.
        target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
        target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);

        target.tvFeaType = Utils.findRequiredViewAsType(source, R.id.tv_fea_type, "field 'tvFeaType'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tea_Money, "field 'tvTeaMoney'", TextView.class);
        target.tvDinnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_dinner_people, "field 'tvDinnerPeople'", TextView.class);
        target.llyItemTea = Utils.findRequiredViewAsType(source, R.id.lly_item_tea, "field 'llyItemTea'", LinearLayout.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        DinnerChangeAdapter.ViewHolder target = this.target;
        // The field is read and cleared before the holder is touched, so a repeated call fails
        // here and never reaches the nulling below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments mirror the constructor field for field. A field added there needs its
        // own null here, or the holder keeps a reference to its view after unbind.
        target.tvCode = null;
        target.tvName = null;
        target.tvLike = null;
        target.tvMoney = null;
        target.tvVipPrice = null;
        target.llyVip = null;
        target.tvDiscountedPrice = null;
        target.tvSelectUnit = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.llyNum = null;
        target.llyItemJiacai = null;
        target.imgAddDengjiao = null;
        target.imgAddZengcai = null;
        target.tvNameLs = null;
        target.tvLikeLs = null;
        target.tvMoneyLs = null;
        target.tvNumberLs = null;
        target.tvVipPriceLs = null;
        target.llyVipLs = null;
        target.tvDiscountedPriceLs = null;
        target.llyItemLishi = null;
        target.imgTuicai = null;
        target.imgZengcai = null;
        target.imgHuacai = null;
        target.imgCuicai = null;
        target.imgJiaoqi = null;
        target.imgDengjiao = null;
        target.tvPackage = null;
        target.llyItemPackage = null;
        target.tvFeaType = null;
        target.tvRemark = null;
        target.tvTeaMoney = null;
        target.tvDinnerPeople = null;
        target.llyItemTea = null;
        target.llyItem = null;
    }
}
