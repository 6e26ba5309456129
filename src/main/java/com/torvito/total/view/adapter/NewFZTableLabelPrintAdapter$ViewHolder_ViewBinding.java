/*
 * Connects one row holder of NewFZTableLabelPrintAdapter to its twelve row views: an image, text
 * fields, a check box, a container, minus and plus images, a number text and a delete text. The
 * constructor finds each view by id and stores it in the holder. unbind clears every stored
 * reference and allows only one release per binding.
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

public class NewFZTableLabelPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is null once unbind has run.
   */
  private NewFZTableLabelPrintAdapter.ViewHolder target;

  public NewFZTableLabelPrintAdapter$ViewHolder_ViewBinding(
      NewFZTableLabelPrintAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's class. For example, ll_parent must be a RelativeLayout
    // here, and a row whose view has a different class fails at construction, not later at use.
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
    NewFZTableLabelPrintAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
