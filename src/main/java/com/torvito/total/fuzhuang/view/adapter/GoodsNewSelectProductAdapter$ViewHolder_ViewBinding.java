/*
 * Links each view field of a product-picking row holder to its view in the inflated row, and
 * clears those links later. The constructor looks up every view by id in the source view, checks
 * it against the expected widget type, and stores it on the holder. unbind nulls the same fields
 * and drops the holder reference, so it can be called only once per binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewSelectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewSelectProductAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type. The
   * row layout must therefore contain all eight ids with matching widget classes, including the
   * PriceTextView for the price.
   */
  public GoodsNewSelectProductAdapter$ViewHolder_ViewBinding(GoodsNewSelectProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GoodsNewSelectProductAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.tv_sv_p_storage = null;
    target.tvProductPrice = null;
    target.llParent = null;
    target.cbSelect = null;
  }
}
