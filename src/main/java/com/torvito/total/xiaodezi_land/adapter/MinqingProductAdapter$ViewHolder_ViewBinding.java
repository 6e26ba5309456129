/*
 * Wires the twelve views of a MinqingProductAdapter.ViewHolder. The constructor looks each view up
 * by id in the item view, checks it against the expected class, including the custom
 * RoundedImageView and PriceTextView types, and stores it in the matching holder field. unbind
 * clears the stored target first and then nulls every field, so the holder stops referencing its
 * views. A second unbind throws IllegalStateException because target is already null.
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
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class MinqingProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinqingProductAdapter.ViewHolder target;

  @UiThread
  public MinqingProductAdapter$ViewHolder_ViewBinding(MinqingProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing from the
    // layout or the view has another class.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // tvStorageGreen is expected as an AppCompatTextView, so the layout must declare that type or
    // a subclass of it.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
    target.llyMinqingTag = Utils.findRequiredViewAsType(source, R.id.lly_minqing_tag, "field 'llyMinqingTag'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
    target.imgIconTao = Utils.findRequiredViewAsType(source, R.id.img_icon_tao, "field 'imgIconTao'", ImageView.class);
    target.rllMinqing = Utils.findRequiredViewAsType(source, R.id.rll_minqing, "field 'rllMinqing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinqingProductAdapter.ViewHolder target = this.target;
    // Checked before any field is touched, so a repeated unbind leaves the holder as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvMinqing = null;
    target.llyMinqingTag = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.imgIconWeight = null;
    target.imgIconTao = null;
    target.rllMinqing = null;
  }
}
