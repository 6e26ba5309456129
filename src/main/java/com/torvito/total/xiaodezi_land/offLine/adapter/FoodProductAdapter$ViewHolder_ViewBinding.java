/*
 * Binds the views of a food product row holder. The constructor looks up twelve views by id, casts
 * each to the type its field declares and stores it in the holder. unbind nulls all twelve
 * references and clears the target, so it can run only once.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FoodProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodProductAdapter.ViewHolder target;

  public FoodProductAdapter$ViewHolder_ViewBinding(FoodProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: every layout this holder is inflated from must contain all of these
    // ids, including the image view. Otherwise construction fails with an error that names the
    // field.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // This field is typed as AppCompatTextView, so the view with this id must be one, while the
    // matching blue indicator is a plain TextView.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
    target.llyMinqingTag = Utils.findRequiredViewAsType(source, R.id.lly_minqing_tag, "field 'llyMinqingTag'", LinearLayout.class);
    // Both price fields use the app's PriceTextView, so the views with these ids in the layout
    // must be of that class for the cast to succeed.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
    target.imgIconTao = Utils.findRequiredViewAsType(source, R.id.img_icon_tao, "field 'imgIconTao'", ImageView.class);
    target.rllMinqing = Utils.findRequiredViewAsType(source, R.id.rll_minqing, "field 'rllMinqing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FoodProductAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run; the second call throws rather than clearing
    // again.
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
