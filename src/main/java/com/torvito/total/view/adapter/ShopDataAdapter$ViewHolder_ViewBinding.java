/*
 * Binds the four TextViews of a ShopDataAdapter.ViewHolder to views found by id in the row layout,
 * and releases them on unbind. Each lookup throws if the id is missing or the view is not a
 * TextView.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShopDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDataAdapter.ViewHolder target;

  public ShopDataAdapter$ViewHolder_ViewBinding(ShopDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.productPercent = Utils.findRequiredViewAsType(source, R.id.product_percent, "field 'productPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind call fails at the null
    // check above.
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
    target.productPercent = null;
  }
}
