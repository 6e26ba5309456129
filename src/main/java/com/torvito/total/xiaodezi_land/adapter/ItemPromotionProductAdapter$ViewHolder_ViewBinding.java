/*
 * Binds the views of one promotion-product row to the fields of
 * ItemPromotionProductAdapter.ViewHolder and releases them again. The constructor looks up each
 * view by id under the row's root and stores it in the holder. unbind then clears the stored
 * holder and nulls every field the constructor set, and it may run only once per binding.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ItemPromotionProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ItemPromotionProductAdapter.ViewHolder target;

  @UiThread
  public ItemPromotionProductAdapter$ViewHolder_ViewBinding(ItemPromotionProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is not of the requested type, so the layout must contain all ten ids.
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.llyPromotionTip = Utils.findRequiredViewAsType(source, R.id.lly_promotion_tip, "field 'llyPromotionTip'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPromotionProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
