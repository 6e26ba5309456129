/*
 * Fills each view field of the product list adapter's row holder by finding its child view in the
 * row by resource id and expected type. unbind clears those fields again and works only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewStockProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how it detects a second
   * call.
   */
  private GoodsNewStockProductListAdapter.ViewHolder target;

  public GoodsNewStockProductListAdapter$ViewHolder_ViewBinding(
      GoodsNewStockProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree. The quoted field name is used only in the
    // exception thrown when the id is missing or the view has another type.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewStockProductListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference that the constructor set on the holder.
    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvSvPStorage = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.tvGiftNum = null;
    target.llParent = null;
  }
}
