/*
 * Connects a NewFzLabelPrintingAdapter.ViewHolder to the views of its product row: the image,
 * name, two storage markers, stock count, price and checkbox. The constructor resolves each id in
 * the row and stores the view in the holder field. unbind nulls those fields, and it may be called
 * only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewFzLabelPrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewFzLabelPrintingAdapter.ViewHolder target;

  public NewFzLabelPrintingAdapter$ViewHolder_ViewBinding(NewFzLabelPrintingAdapter.ViewHolder target,
      View source) {
    // Stored so unbind clears the fields on the same holder.
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, so the
    // layout must provide these exact classes.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // Unlike the blue marker, this view is checked as AppCompatTextView, and the price view below
    // as PriceTextView, because the holder declares those types.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    NewFzLabelPrintingAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.checkbox = null;
  }
}
