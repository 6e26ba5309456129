/*
 * Binds the ten views of a GoodsTuihuoAdapter.ViewHolder row and clears them in unbind.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's binary name with
 * _ViewBinding appended. Each lookup checks the view against the field's declared type, so the
 * layout must supply exactly these widget classes.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsTuihuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTuihuoAdapter.ViewHolder target;

  public GoodsTuihuoAdapter$ViewHolder_ViewBinding(GoodsTuihuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image must be a RoundedImageView, or the lookup throws while the holder is being
    // created.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpecs = Utils.findRequiredViewAsType(source, R.id.tv_product_specs, "field 'tvProductSpecs'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // Unlike its blue counterpart, this view must be an AppCompatTextView, a stricter type than
    // TextView.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    // The checkbox must be an AppCompatCheckBox and the function icon an ImageView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsTuihuoAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductSpecs = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvUnit = null;
    target.tvProductPrice = null;
    target.checkbox = null;
    target.ivFunction = null;
  }
}
