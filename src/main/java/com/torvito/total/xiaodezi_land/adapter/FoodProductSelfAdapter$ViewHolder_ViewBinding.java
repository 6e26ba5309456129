/*
 * Looks up each view that FoodProductSelfAdapter.ViewHolder needs inside an inflated item view and
 * stores it in the holder's fields. unbind() later drops those references again. The constructor
 * has to run once per holder before onBindViewHolder reads any field. unbind() may run only once
 * after that, because a second call finds the target already cleared and throws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FoodProductSelfAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets this to null so that a repeated unbind can be
   * detected.
   */
  private FoodProductSelfAdapter.ViewHolder target;

  @UiThread
  public FoodProductSelfAdapter$ViewHolder_ViewBinding(FoodProductSelfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name is only used in that error message.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // tv_storage_green is looked up as an AppCompatTextView to match the holder field's type, so
    // the layout must supply that class or a subclass.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
    target.llyMinqingTag = Utils.findRequiredViewAsType(source, R.id.lly_minqing_tag, "field 'llyMinqingTag'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.llyVipPrice = Utils.findRequiredViewAsType(source, R.id.lly_vip_price, "field 'llyVipPrice'", LinearLayout.class);
    target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
    target.imgIconTao = Utils.findRequiredViewAsType(source, R.id.img_icon_tao, "field 'imgIconTao'", ImageView.class);
    target.rllMinqing = Utils.findRequiredViewAsType(source, R.id.rll_minqing, "field 'rllMinqing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodProductSelfAdapter.ViewHolder target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer counts as bound
    // even if a later step fails.
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object itself is
    // still referenced.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvMinqing = null;
    target.llyMinqingTag = null;
    target.tvUnit = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.llyVipPrice = null;
    target.imgIconWeight = null;
    target.imgIconTao = null;
    target.rllMinqing = null;
  }
}
