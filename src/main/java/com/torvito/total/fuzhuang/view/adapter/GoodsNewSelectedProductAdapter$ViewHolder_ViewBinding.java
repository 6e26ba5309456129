/*
 * Links each view field of a picked-product row holder to its view in the inflated row, and clears
 * them later. The constructor looks up eleven views by id in the source view, including the add
 * image, the ivJian image and the quantity text, checks each against its widget type, and stores
 * it on the holder. unbind nulls the same fields and drops the holder reference, so it works once
 * per binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewSelectedProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewSelectedProductAdapter.ViewHolder target;

  /**
   * Any id missing from the row layout, or a view of another type, makes its lookup throw with the
   * field name. Here the price is looked up as a plain TextView, unlike the picking row's
   * PriceTextView.
   */
  public GoodsNewSelectedProductAdapter$ViewHolder_ViewBinding(
      GoodsNewSelectedProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewSelectedProductAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.tv_sv_p_storage = null;
    target.tvProductPrice = null;
    target.llParent = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.ivJian = null;
  }
}
