/*
 * Binds the views of one table-order row to the fields of BillTableOrderAdapter.ViewHolder and
 * releases them again. The constructor looks up each view by its resource id inside the row's root
 * view and stores it in the matching holder field. unbind nulls those same fields and then refuses
 * a second call. The constructor must run before the holder's fields are read, and unbind may run
 * only once per instance.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillTableOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private BillTableOrderAdapter.ViewHolder target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception when a
     * required id is absent from source or its view is not of the requested class. The row layout
     * must therefore contain all these ids with matching view types.
     */
    public BillTableOrderAdapter$ViewHolder_ViewBinding(BillTableOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
        target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
        target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
        target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
        target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
        target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", PriceTextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
        target.llyPromotionPrice = Utils.findRequiredViewAsType(source, R.id.lly_promotion_price, "field 'llyPromotionPrice'", LinearLayout.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target keeps the holder reachable for the
        // nulling below, while a second call sees null and throws.
        BillTableOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; the holder's root view field is not
        // touched here.
        target.tvCode = null;
        target.llyPromotionTip = null;
        target.imgPromotion = null;
        target.tvPromotionTip = null;
        target.tvName = null;
        target.tvLike = null;
        target.tvProductPrice = null;
        target.tvVipPrice = null;
        target.tvDiscountedPrice = null;
        target.llyPrice = null;
        target.tvPromotionPrice = null;
        target.tvOriginalPrice = null;
        target.llyPromotionPrice = null;
        target.ivMin = null;
        target.tvNumber = null;
        target.ivPlus = null;
        target.ivDelete = null;
        target.llyNum = null;
        target.tvSelectUnit = null;
        target.llyItem = null;
    }
}
