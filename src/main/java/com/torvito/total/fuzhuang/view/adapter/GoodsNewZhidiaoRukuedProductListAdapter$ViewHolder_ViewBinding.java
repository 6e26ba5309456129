/*
 * Finds the seven views of one inbound-record row by ID in the source view and writes them into
 * the holder's fields, which unbind then sets back to null. The holder constructor triggers this
 * through ButterKnife.bind, so binding is done before any onBindViewHolder.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewZhidiaoRukuedProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewZhidiaoRukuedProductListAdapter.ViewHolder target;

  public GoodsNewZhidiaoRukuedProductListAdapter$ViewHolder_ViewBinding(GoodsNewZhidiaoRukuedProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the ID is absent or the view has another type. A broken row layout
    // is therefore reported at holder creation.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    // The RelativeLayout class here must match both the layout and the holder's llParent field
    // type.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewZhidiaoRukuedProductListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw, which limits each binding to a
    // single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released with the holder.
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvSvPStorage = null;
    target.tvNum = null;
    target.tvGiftNum = null;
    target.llParent = null;
  }
}
