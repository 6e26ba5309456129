/*
 * Butter Knife view binding for RetailItemPromotionProductAdapter.ViewHolder, the row that lists
 * one gift product under its promotion. The constructor looks up ten required child views by id in
 * source and assigns them to the holder. unbind nulls the same ten fields and the holder
 * reference, and throws if it is called again.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailItemPromotionProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailItemPromotionProductAdapter.ViewHolder target;

  public RetailItemPromotionProductAdapter$ViewHolder_ViewBinding(
      RetailItemPromotionProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, naming the field from the quoted
    // string.
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    // llyPromotionTip is the promotion header strip that the adapter shows or hides for each row.
    target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    // checkbox reflects whether this row's gift is in the adapter's selection map.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RetailItemPromotionProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind fails at the null check
    // above.
    this.target = null;

    target.imgPromotion = null;
    target.tvPromotionTip = null;
    target.llyPromotionTip = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductSpec = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.checkbox = null;
    target.llyItem = null;
  }
}
