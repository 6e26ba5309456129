/*
 * Binds the views of one label-printing row holder. The constructor looks up each required child
 * of the row view by id, checks its type and stores it on the holder, and unbind later clears
 * those fields. Each binding object serves one holder and can be unbound once.
 */
package com.torvito.total.retail_land.offline.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class OffLineRetailLabelPrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind, which marks this binding as spent.
   */
  private OffLineRetailLabelPrintingAdapter.ViewHolder target;

  public OffLineRetailLabelPrintingAdapter$ViewHolder_ViewBinding(
      OffLineRetailLabelPrintingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name appears in that error.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    OffLineRetailLabelPrintingAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row views.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.checkbox = null;
  }
}
