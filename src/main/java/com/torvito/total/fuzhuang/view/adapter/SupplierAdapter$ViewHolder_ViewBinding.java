/*
 * Assigns the five row views of a SupplierAdapter.ViewHolder by looking up each id under the
 * source view with the expected type: the supplier image, the name, two PriceTextView amounts and
 * the parent LinearLayout. unbind clears all five and the target reference, so it can run only
 * once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class SupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierAdapter.ViewHolder target;

  public SupplierAdapter$ViewHolder_ViewBinding(SupplierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    // tv_supplier_money_1 becomes the arrears view and tv_supplier_money_2 the receivable view.
    // These pairings must match what SupplierAdapter writes into each field.
    target.tvSupplierArrearMoney = Utils.findRequiredViewAsType(source, R.id.tv_supplier_money_1, "field 'tvSupplierArrearMoney'", PriceTextView.class);
    target.tvSupplierReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_supplier_money_2, "field 'tvSupplierReceiveMoney'", PriceTextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupplier = null;
    target.tvSupplierName = null;
    target.tvSupplierArrearMoney = null;
    target.tvSupplierReceiveMoney = null;
    target.llParent = null;
  }
}
