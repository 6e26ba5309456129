/*
 * Binds and releases the eight child views of one product row holder. The constructor finds each
 * id in the row's root view and assigns the typed view to the holder's field, and unbind sets the
 * same fields back to null. Every lookup is required, so a missing id or a view of the wrong class
 * throws when the row's holder is created.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class DepositProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositProductAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this constructor, so the fields are set
   * before onBindViewHolder uses them.
   */
  public DepositProductAdapter$ViewHolder_ViewBinding(DepositProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // tvStorageGreen must be an AppCompatTextView and tvProductPrice a PriceTextView in the
    // layout, or the typed lookup fails.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    // Taking target and nulling it first makes a repeated unbind throw rather than clear the
    // fields twice.
    DepositProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.ivFunction = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.checkbox = null;
  }
}
