/*
 * Connects a SearchShopAdapter.ViewHolder to the views of one inflated shop row. The constructor
 * finds three views by id in the row and stores them in the holder's fields. unbind later clears
 * those fields and drops the holder, and it may run once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchShopAdapter.ViewHolder target;

  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the row or the view
    // is not of the requested class.
    target.llFlowShopItem = Utils.findRequiredViewAsType(source, R.id.ll_flow_shop_item, "field 'llFlowShopItem'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFlowShopItem = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
  }
}
