/*
 * Connects the name, count and amount TextViews of ProductAnalyseAdapter.ViewHolder to their ids
 * in the item layout, and sets them back to null on unbind. A lookup throws if its id is missing
 * or is not a TextView.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ProductAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAnalyseAdapter.ViewHolder target;

  public ProductAnalyseAdapter$ViewHolder_ViewBinding(ProductAnalyseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAnalyseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
  }
}
