/*
 * Looks up each view of a RetailTableOrderAdapter.ViewHolder row by id, stores it in the holder,
 * and clears those fields on unbind. The constructor fills all eighteen fields before the adapter
 * binds any cart item. unbind may run only once for each binding object; a second call throws.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife.bind(this, itemView) in the holder's constructor creates one of these for each
 * holder, tied to that holder's row view.
 */
public class RetailTableOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind clears it; null means the bindings are already gone.
   */
  private RetailTableOrderAdapter.ViewHolder target;

  public RetailTableOrderAdapter$ViewHolder_ViewBinding(RetailTableOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the id under source and casts the view to the given class. A missing id, or
    // a view of a different class, throws with the quoted field name in its message. So the row
    // layout must provide PriceTextView for all three prices and LinearLayout for the four layout
    // fields.
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    // Must be a TagFlowLayout, because the adapter sets a TagAdapter of contained products on it
    // for set products.
    target.tflContainProduct = Utils.findRequiredViewAsType(source, R.id.tfl_contain_product, "field 'tflContainProduct'", TagFlowLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetailTableOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call, even one made while
    // the fields are being nulled.
    this.target = null;

    // Nulling every field releases the holder's references to the row views.
    target.tvPromotionTip = null;
    target.llyPromotionTip = null;
    target.imgPromotion = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.tvDiscountedPrice = null;
    target.llyPrice = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.tvSelectUnit = null;
    target.tflContainProduct = null;
    target.llyItem = null;
    target.ivDelete = null;
  }
}
