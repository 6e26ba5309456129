/*
 * Binds the eight view fields of the selected-product row holder to views found by id in the
 * inflated row, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * creates one instance per holder. After one unbind the target reference is dropped, so the same
 * instance cannot unbind twice.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewYaohuoSelectedProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor, then nulled on the first unbind, which is
   * how a second call is detected.
   */
  private NewYaohuoSelectedProductLandAdapter.ViewHolder target;

  @UiThread
  public NewYaohuoSelectedProductLandAdapter$ViewHolder_ViewBinding(NewYaohuoSelectedProductLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted field name appears in that error, so a layout mismatch fails
    // when the holder is created, not later at bind time.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYaohuoSelectedProductLandAdapter.ViewHolder target = this.target;
    // A repeated unbind fails loudly here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the holder's references to the row's views.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvDelete = null;
    target.tvTotalPrice = null;
  }
}
