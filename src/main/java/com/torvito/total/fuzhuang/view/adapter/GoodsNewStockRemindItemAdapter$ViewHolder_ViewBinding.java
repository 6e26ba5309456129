/*
 * Fills each view field of the stock reminder adapter's row holder, including the selection
 * checkbox, by finding the child view by resource id and type. unbind nulls the fields and refuses
 * to run twice.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewStockRemindItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private GoodsNewStockRemindItemAdapter.ViewHolder target;

  public GoodsNewStockRemindItemAdapter$ViewHolder_ViewBinding(
      GoodsNewStockRemindItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row has no view with this id or it is not an
    // AppCompatCheckBox. Every lookup below behaves the same way.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", AppCompatCheckBox.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewStockRemindItemAdapter.ViewHolder target = this.target;
    // Detects a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all eight view references filled by the constructor.
    target.cbSelect = null;
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvSpecs = null;
    target.tvStorage = null;
    target.tvUnitPrice = null;
    target.llParent = null;
  }
}
