/*
 * Binds the eleven widget fields of a NewTableLabelPrintAdapter.ViewHolder, including its checkbox
 * and root layout, to views under a source view, and nulls them on unbind. Every lookup happens in
 * the constructor, so the holder is complete once it returns.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class NewTableLabelPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTableLabelPrintAdapter.ViewHolder target;

  public NewTableLabelPrintAdapter$ViewHolder_ViewBinding(NewTableLabelPrintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, when an id is
    // missing or the view is of another class. Each id here must therefore exist in the inflated
    // row layout.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvCreateData = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tvCreateData'", TextView.class);
    target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
    target.tvGoodsFirstCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_first_category, "field 'tvGoodsFirstCategory'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    // checkBox is looked up as AppCompatCheckBox, so the layout's checkbox view must be that class
    // or a subclass of it.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTableLabelPrintAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so this binding object no longer holds the holder.
    this.target = null;

    // Dropping each field releases the holder's hold on its views.
    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsUnit = null;
    target.tvGoodsUnitPrice = null;
    target.tvCreateData = null;
    target.tvGoodsStorage = null;
    target.tvGoodsFirstCategory = null;
    target.tvGoodsSpec = null;
    target.checkBox = null;
    target.llParent = null;
  }
}
