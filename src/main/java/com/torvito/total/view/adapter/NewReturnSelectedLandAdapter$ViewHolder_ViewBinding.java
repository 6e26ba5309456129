/*
 * Binds the nine widget fields of a NewReturnSelectedLandAdapter.ViewHolder to views found by id
 * under a source view, and clears them again on unbind. The constructor does every lookup at once,
 * so the holder's fields are usable as soon as it returns. unbind later releases both the holder
 * and its views.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewReturnSelectedLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewReturnSelectedLandAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is absent under source or the view found is of another class. The
   * quoted field name goes into that error message. A row layout missing any of these ids
   * therefore fails here, at holder creation, rather than later during a bind.
   */
  public NewReturnSelectedLandAdapter$ViewHolder_ViewBinding(NewReturnSelectedLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local first so that the field can be cleared before the widget
    // references are dropped.
    NewReturnSelectedLandAdapter.ViewHolder target = this.target;
    // Unbinding works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views, so the views are no longer
    // reachable through the holder after unbind.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvPurchaseNum = null;
    target.tvUnitPrice = null;
    target.tvSpecs = null;
    target.tvDelete = null;
    target.tvTotalPrice = null;
    target.llParent = null;
  }
}
