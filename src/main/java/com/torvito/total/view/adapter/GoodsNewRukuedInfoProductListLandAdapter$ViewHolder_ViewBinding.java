/*
 * Binds the nine views of one product row in the inbound detail list to the holder's fields and
 * clears them on unbind. Every lookup happens in the constructor, so a layout that lacks any id,
 * or holds a view of another class, fails as soon as the holder is built. The image must be a
 * RoundedImageView and ll_parent must be a RelativeLayout. unbind clears target first, so it works
 * only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewRukuedInfoProductListLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewRukuedInfoProductListLandAdapter.ViewHolder target;

  @UiThread
  public GoodsNewRukuedInfoProductListLandAdapter$ViewHolder_ViewBinding(
      GoodsNewRukuedInfoProductListLandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw on a missing id or a wrong view class and name the field in the message.
    // Changing a widget's class in the layout means changing it both here and in the holder.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRukuNum = Utils.findRequiredViewAsType(source, R.id.tv_ruku_num, "field 'tvRukuNum'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewRukuedInfoProductListLandAdapter.ViewHolder target = this.target;
    // Calling unbind again reaches this throw, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvTotalPrice = null;
    target.tvRukuNum = null;
    target.llParent = null;
  }
}
