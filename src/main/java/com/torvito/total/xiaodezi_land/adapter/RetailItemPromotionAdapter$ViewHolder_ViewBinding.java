/*
 * Butter Knife view binding for RetailItemPromotionAdapter.ViewHolder: the constructor finds each
 * required child of the row view by id and stores it in the holder's fields, and unbind nulls
 * those fields and drops the holder reference. A binding can be unbound once; a second call
 * throws.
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

public class RetailItemPromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailItemPromotionAdapter.ViewHolder target;

  public RetailItemPromotionAdapter$ViewHolder_ViewBinding(
      RetailItemPromotionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
    target.tvPromotionAbout = Utils.findRequiredViewAsType(source, R.id.tv_promotion_type, "field 'tvPromotionAbout'", TextView.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    RetailItemPromotionAdapter.ViewHolder target = this.target;
    // The order matters: target is cleared on the next line, so this null check is what detects a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyItem = null;
    target.tvPromotionAbout = null;
    target.imgPromotion = null;
    target.tvPromotionTip = null;
    target.checkbox = null;
  }
}
