/*
 * Connects the name, count, amount and percent TextViews of
 * ProductCategoryAnalyseAdapter.ViewHolder to their layout ids, and sets them to null on unbind.
 * Construction must come before unbind, and unbind works only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ProductCategoryAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductCategoryAnalyseAdapter.ViewHolder target;

  public ProductCategoryAnalyseAdapter$ViewHolder_ViewBinding(
      ProductCategoryAnalyseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any missing id, or one that is not a TextView, makes the lookup throw with the quoted field
    // name.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.productPercent = Utils.findRequiredViewAsType(source, R.id.product_percent, "field 'productPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCategoryAnalyseAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
    target.productPercent = null;
  }
}
