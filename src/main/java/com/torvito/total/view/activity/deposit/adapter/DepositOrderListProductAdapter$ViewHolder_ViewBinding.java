/*
 * Binds a product row holder's checkbox, four TextViews and two PriceTextViews to views found by
 * id in the row view, and nulls all seven fields on unbind. All lookups happen in the constructor,
 * and unbind throws IllegalStateException if it is called a second time.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DepositOrderListProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositOrderListProductAdapter.ViewHolder target;

  public DepositOrderListProductAdapter$ViewHolder_ViewBinding(
      DepositOrderListProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // The checkbox must be an AppCompatCheckBox and the two price fields must be PriceTextView. A
    // missing id, or a view of another class, makes the lookup throw, and the quoted field text
    // appears in the message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    DepositOrderListProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvBarCode = null;
    target.tvProductName = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvUnitPrice = null;
    target.tvTotal = null;
  }
}
