/*
 * Binds the eleven views of one selected-product row, covering image, texts, quantity and the add
 * and minus buttons, by looking them up by resource ID in the source view. unbind nulls them
 * again. The holder constructor runs this through ButterKnife.bind, so every field is set before
 * the adapter binds data or attaches click listeners.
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

public class GoodsNewZhidiaoSelectedProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewZhidiaoSelectedProductAdapter.ViewHolder target;

  public GoodsNewZhidiaoSelectedProductAdapter$ViewHolder_ViewBinding(
      GoodsNewZhidiaoSelectedProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // civ_product_img must be a RoundedImageView in the layout, or this required lookup throws
    // while the holder is being created.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    // This field keeps its snake_case name, so the string in the error message matches it exactly.
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // iv_add and iv_jian are the buttons whose clicks the adapter forwards to its listener. They
    // must exist in the layout, since these lookups are required.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewZhidiaoSelectedProductAdapter.ViewHolder target = this.target;
    // unbind works once only; a repeat call sees the cleared target and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the holder no longer points at the row's views.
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
