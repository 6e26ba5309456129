/*
 * Connects a GoodsNewFlowChukuProductListAdapter.ViewHolder's five TextView fields to views inside
 * a product row, and releases them on unbind. The constructor fetches each id from the row and
 * casts it to TextView. ButterKnife's required lookup throws, naming the field, if an id is
 * absent.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowChukuProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewFlowChukuProductListAdapter.ViewHolder target;

  public GoodsNewFlowChukuProductListAdapter$ViewHolder_ViewBinding(
      GoodsNewFlowChukuProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsNewFlowChukuProductListAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so a second call to unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvUnit = null;
    target.tvNum = null;
  }
}
