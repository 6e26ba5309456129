/*
 * Fills each view field of the wide-layout procurement adapter's row holder by finding the
 * matching child view by resource id and type. The image view is looked up as a RoundedImageView.
 * unbind releases all the fields and may be called only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewStockProductListLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, so a repeated unbind can be detected.
   */
  private GoodsNewStockProductListLandAdapter.ViewHolder target;

  public GoodsNewStockProductListLandAdapter$ViewHolder_ViewBinding(
      GoodsNewStockProductListLandAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception, naming the quoted field, if the layout has no view with
    // this id or the view is not a RoundedImageView. The same holds for each lookup below.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvWaitRukuNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_ruku_num, "field 'tvWaitRukuNum'", TextView.class);
    target.tvRukuNum = Utils.findRequiredViewAsType(source, R.id.tv_ruku_num, "field 'tvRukuNum'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewStockProductListLandAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven view references that the constructor filled, in the same order.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvGiftNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvTotalPrice = null;
    target.tvWaitRukuNum = null;
    target.tvRukuNum = null;
    target.llParent = null;
  }
}
