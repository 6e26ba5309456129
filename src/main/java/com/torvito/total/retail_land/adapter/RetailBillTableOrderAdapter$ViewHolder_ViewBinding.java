/*
 * Binds the thirteen view fields of RetailBillTableOrderAdapter.ViewHolder from an inflated cart
 * row. The constructor looks up each required id in the source view and casts it to the field's
 * type, failing on the first id that is missing. unbind nulls every field, and it can run only
 * once per binding because the held target is cleared first.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailBillTableOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RetailBillTableOrderAdapter.ViewHolder target;

    public RetailBillTableOrderAdapter$ViewHolder_ViewBinding(RetailBillTableOrderAdapter.ViewHolder target,
                                                              View source) {
        // The target is kept only so that unbind can clear the same holder's fields later.
        this.target = target;

        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'",
                TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'",
                TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'",
                TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'",
                TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'",
                TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'",
                ImageView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'",
                ImageView.class);
        target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit,
                "field 'tv_select_unit'", TextView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'",
                LinearLayout.class);
        target.llyVip = Utils.findRequiredViewAsType(source, R.id.llyVip, "field 'llyVip'",
                LinearLayout.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'",
                TextView.class);
        target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price,
                "field 'tvDiscountedPrice'", TextView.class);
        // The field llyItem is looked up under the id lly_item, while the other adapter's binding
        // uses llyItem. The id name must match the layout this holder is inflated from.
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        RetailBillTableOrderAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLike = null;
        target.tvCode = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvMoney = null;
        target.ivMin = null;
        target.ivPlus = null;
        target.tv_select_unit = null;
        target.llyNum = null;
        target.llyVip = null;
        target.tvVipPrice = null;
        target.tvDiscountedPrice = null;
        target.llyItem = null;
    }
}
