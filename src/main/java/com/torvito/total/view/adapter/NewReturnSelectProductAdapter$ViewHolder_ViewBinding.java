/*
 * Connects the eleven view fields of NewReturnSelectProductAdapter.ViewHolder to the views inside
 * one inflated row, and later releases them. Each field is found by resource id within source and
 * cast through Utils.findRequiredViewAsType, which throws when the id is missing or the class does
 * not match. unbind clears the holder reference and nulls every field; a second call throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewReturnSelectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as released.
   */
  private NewReturnSelectProductAdapter.ViewHolder target;

  public NewReturnSelectProductAdapter$ViewHolder_ViewBinding(NewReturnSelectProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this lookup fails.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvCreateData = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tvCreateData'", TextView.class);
    target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
    target.tvGoodsFirstCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_first_category, "field 'tvGoodsFirstCategory'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    // cbCheck is bound as a plain CheckBox, so the layout's view with this id must be one.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewReturnSelectProductAdapter.ViewHolder target = this.target;
    // Throwing on a cleared binding makes a double unbind fail loudly rather than do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsUnit = null;
    target.tvGoodsUnitPrice = null;
    target.tvCreateData = null;
    target.tvGoodsStorage = null;
    target.tvGoodsFirstCategory = null;
    target.tvGoodsSpec = null;
    target.llParent = null;
    target.cbCheck = null;
  }
}
