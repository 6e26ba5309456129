/*
 * Links the view fields of a table-style picked-product row holder to the inflated row's views,
 * and clears them later. The constructor looks up nine views by id in the source view, checks each
 * against its widget type, and stores it on the holder. unbind nulls the same fields and drops the
 * holder reference, so it can run once per binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewSelectedProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewSelectedProductLandAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent from the row layout or the view has
   * another type.
   */
  public GoodsNewSelectedProductLandAdapter$ViewHolder_ViewBinding(
      GoodsNewSelectedProductLandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsNewSelectedProductLandAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvGiftNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvDelete = null;
    target.tvTotalPrice = null;
  }
}
