/*
 * Connects the eight view fields of NewReturnInfoListLandAdapter.ViewHolder to the views inside
 * one inflated row, and later releases them. Each field is looked up by resource id within source
 * through Utils.findRequiredViewAsType, which throws on a missing id or a class mismatch. unbind
 * nulls the holder reference and every field, and may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewReturnInfoListLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private NewReturnInfoListLandAdapter.ViewHolder target;

  public NewReturnInfoListLandAdapter$ViewHolder_ViewBinding(NewReturnInfoListLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the view cannot be found or
    // cast.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewReturnInfoListLandAdapter.ViewHolder target = this.target;
    // A repeated call throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvTotalPrice = null;
    target.llParent = null;
  }
}
