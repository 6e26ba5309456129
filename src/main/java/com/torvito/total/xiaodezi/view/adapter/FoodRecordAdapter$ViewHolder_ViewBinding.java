/*
 * Connects each view field of a FoodRecordAdapter row holder to its child view in the inflated
 * row, and later clears those fields. The constructor looks up each id under the given source view
 * and casts it to the field's type. unbind nulls the same fields and works only once per binding.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FoodRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which marks the binding as cleared.
   */
  private FoodRecordAdapter.ViewHolder target;

  public FoodRecordAdapter$ViewHolder_ViewBinding(FoodRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the library's error message when the id is missing or the
    // view has another type, so a layout lacking any of these ids fails at bind time.
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvCommodityDate = Utils.findRequiredViewAsType(source, R.id.tv_commodity_date, "field 'tvCommodityDate'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    // Bound as a plain View, so no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodRecordAdapter.ViewHolder target = this.target;
    // Reading into a local and clearing the field first makes a second unbind throw instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommodity = null;
    target.tvProductName = null;
    target.tvCommodityCount = null;
    target.tvCommodityDate = null;
    target.tvProductPrice = null;
    target.view = null;
    target.rllItem = null;
    target.tvChange = null;
    target.tvRecord = null;
  }
}
