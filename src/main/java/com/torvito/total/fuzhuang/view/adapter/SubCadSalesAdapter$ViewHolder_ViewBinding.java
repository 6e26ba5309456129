/*
 * Wires the three text views of a SubCadSalesAdapter.ViewHolder (name, count, money) to views
 * found by id under the source view, and clears them again in unbind. The constructor must run
 * before unbind, and unbind works only once: a second call finds the target already null and
 * throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SubCadSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCadSalesAdapter.ViewHolder target;

  public SubCadSalesAdapter$ViewHolder_ViewBinding(SubCadSalesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // labels that error.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCadSalesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
  }
}
