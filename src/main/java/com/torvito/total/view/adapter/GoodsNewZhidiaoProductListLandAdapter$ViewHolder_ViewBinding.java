/*
 * Fills the TextView fields of a GoodsNewZhidiaoProductListLandAdapter.ViewHolder from an inflated
 * row view, and clears them again. The constructor looks up each of the nine views by its layout
 * id under source and casts it to TextView. unbind drops the holder reference and nulls every
 * field, and it may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewZhidiaoProductListLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays non-null until unbind, and null marks the bindings as already
   * cleared.
   */
  private GoodsNewZhidiaoProductListLandAdapter.ViewHolder target;

  public GoodsNewZhidiaoProductListLandAdapter$ViewHolder_ViewBinding(GoodsNewZhidiaoProductListLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view found is not a TextView, so the row layout must contain all nine ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barCode, "field 'tvBarcode'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsNewZhidiaoProductListLandAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBarcode = null;
    target.tvCategory = null;
    target.tvSpec = null;
    target.tvUnit = null;
    target.tvStorage = null;
    target.tvNum = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
  }
}
