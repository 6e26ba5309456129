/*
 * Finds the five views of ItemPromotionAdapter.ViewHolder in an inflated row and assigns them to
 * the holder's fields, and unbind() later nulls them. Every lookup is required, so a row layout
 * that lacks any of these ids fails as soon as the holder is created.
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

public class ItemPromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemPromotionAdapter.ViewHolder target;

  @UiThread
  public ItemPromotionAdapter$ViewHolder_ViewBinding(ItemPromotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
    // The view with id tv_promotion_type is stored in the field named tvPromotionAbout.
    target.tvPromotionAbout = Utils.findRequiredViewAsType(source, R.id.tv_promotion_type, "field 'tvPromotionAbout'", TextView.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPromotionAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyItem = null;
    target.tvPromotionAbout = null;
    target.imgPromotion = null;
    target.tvPromotionTip = null;
    target.checkbox = null;
  }
}
