/*
 * Looks up the six TextView fields of a GoodSellInfoLandAdapter row holder in its row layout, and
 * nulls them on unbind.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodSellInfoLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodSellInfoLandAdapter.ViewHolder target;

  /**
   * Every id must exist in source as a TextView, or the lookup throws with the field name in its
   * message, so renaming a layout id breaks binding here.
   */
  public GoodSellInfoLandAdapter$ViewHolder_ViewBinding(GoodSellInfoLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSellObject = Utils.findRequiredViewAsType(source, R.id.tv_sell_object, "field 'tvSellObject'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSellTime = Utils.findRequiredViewAsType(source, R.id.tv_sell_time, "field 'tvSellTime'", TextView.class);
    target.tvSellSpec = Utils.findRequiredViewAsType(source, R.id.tv_sell_spec, "field 'tvSellSpec'", TextView.class);
    target.tvSellUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_unit_price, "field 'tvSellUnitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodSellInfoLandAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvSellObject = null;
    target.tvSellNum = null;
    target.tvSellTime = null;
    target.tvSellSpec = null;
    target.tvSellUnitPrice = null;
  }
}
