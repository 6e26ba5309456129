/*
 * Fills each view field of a SelfRetailOrderAdapter.ViewHolder by looking up its id in the item
 * view, and clears those fields again in unbind. The constructor must run before the holder's
 * fields are read, and unbind may run only once per binding because it clears the stored target.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelfRetailOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelfRetailOrderAdapter.ViewHolder target;

    @UiThread
    public SelfRetailOrderAdapter$ViewHolder_ViewBinding(SelfRetailOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, makes construction
        // fail instead of leaving a null field. Field names and ids do not always match; for
        // example, tvMoney reads R.id.tv_unit_price.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvMoney'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
        target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tv_select_unit'", TextView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", TextView.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfRetailOrderAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views, so the holder must
        // not read them after unbind.
        target.tvName = null;
        target.tvNumber = null;
        target.tvMoney = null;
        target.tvTotalPrice = null;
        target.ivMin = null;
        target.ivPlus = null;
        target.ivProductImg = null;
        target.tv_select_unit = null;
        target.llyNum = null;
        target.tvDiscountedPrice = null;
        target.llyItem = null;
    }
}
