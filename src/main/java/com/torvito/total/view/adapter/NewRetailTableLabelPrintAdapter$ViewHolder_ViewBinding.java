/*
 * Connects the twelve view fields of NewRetailTableLabelPrintAdapter.ViewHolder to the views
 * inside one inflated row, and later releases them. The constructor looks up each view by its
 * resource id within source and casts it to the field's type through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another class.
 * unbind drops the holder reference and nulls every field, and it may run only once for each
 * binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewRetailTableLabelPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private NewRetailTableLabelPrintAdapter.ViewHolder target;

  public NewRetailTableLabelPrintAdapter$ViewHolder_ViewBinding(NewRetailTableLabelPrintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is missing from
    // source or the view's class does not match.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRetailTableLabelPrintAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing silently, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as used up.
    this.target = null;

    // Nulling the fields drops the row's views from the holder, even if the holder object itself
    // stays referenced elsewhere.
    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsUnit = null;
    target.tvGoodsUnitPrice = null;
    target.tvGoodsSpec = null;
    target.checkBox = null;
    target.llParent = null;
    target.ivMin = null;
    target.ivPlus = null;
    target.tvNumber = null;
    target.tvDelete = null;
  }
}
