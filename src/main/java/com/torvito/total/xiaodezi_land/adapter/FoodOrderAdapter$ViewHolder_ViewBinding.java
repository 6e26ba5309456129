/*
 * Connects each view field of FoodOrderAdapter.ViewHolder to its view inside one inflated row, and
 * later removes those links. The constructor finds every id in the given source view and casts it
 * to the field's type, so it can only run once the row layout has been inflated. unbind then nulls
 * the same fields and the stored holder, and it works only once per binding.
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
import com.torvito.total.utils.PriceTextView;

public class FoodOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private FoodOrderAdapter.ViewHolder target;

  /**
   * Each lookup searches the source view tree by id. It fails with an exception that quotes the
   * field description if the id is missing or the view is not of the expected class, so the layout
   * passed in must contain all twenty-five ids listed here.
   */
  public FoodOrderAdapter$ViewHolder_ViewBinding(FoodOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // The price fields are cast to PriceTextView, so the layout must use that class for these ids
    // and not a plain TextView.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
    target.llyPromotionPrice = Utils.findRequiredViewAsType(source, R.id.lly_promotion_price, "field 'llyPromotionPrice'", LinearLayout.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
    target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);
    target.llyItem1 = Utils.findRequiredViewAsType(source, R.id.lly_item_1, "field 'llyItem1'", RelativeLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the field-nulling below
    // still has the holder while this binding no longer refers to it.
    FoodOrderAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder drops its references to the row's views; any use of
    // these fields after unbind gives a NullPointerException.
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
    target.tvSelectUnit = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivDelete = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.imgZengcai = null;
    target.imgDengjiao = null;
    target.llyItem1 = null;
    target.tvPackage = null;
    target.llyItemPackage = null;
    target.tvRemark = null;
    target.llyItem = null;
  }
}
