/*
 * Binds the seven view fields of a TiaomachengAddGoodAdapter.ViewHolder from an inflated product
 * row, and clears them in unbind. Each view is found by resource id within the source view and
 * cast to the field's declared type, such as PriceTextView for the price and AppCompatCheckBox for
 * the selection box.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class TiaomachengAddGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiaomachengAddGoodAdapter.ViewHolder target;

  public TiaomachengAddGoodAdapter$ViewHolder_ViewBinding(
      TiaomachengAddGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field, so
    // the layout must contain all seven ids.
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
    TiaomachengAddGoodAdapter.ViewHolder target = this.target;
    // The binding is single use: after the first unbind, target is null and any later call throws.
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
