/*
 * Attaches the five views of a promotion row, among them the row container and its checkbox, to
 * RetailFullGiveItemPromotionAdapter.ViewHolder and clears them on unbind. ButterKnife.bind in the
 * holder finds this class by the holder's binary name plus "_ViewBinding".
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

public class RetailFullGiveItemPromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailFullGiveItemPromotionAdapter.ViewHolder target;

  @UiThread
  public RetailFullGiveItemPromotionAdapter$ViewHolder_ViewBinding(
      RetailFullGiveItemPromotionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or belongs to another view class.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
    // The field tvPromotionAbout is bound to the id tv_promotion_type, so a layout edit has to
    // keep that id.
    target.tvPromotionAbout = Utils.findRequiredViewAsType(source, R.id.tv_promotion_type, "field 'tvPromotionAbout'", TextView.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailFullGiveItemPromotionAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyItem = null;
    target.tvPromotionAbout = null;
    target.imgPromotion = null;
    target.tvPromotionTip = null;
    target.checkbox = null;
  }
}
