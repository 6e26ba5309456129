/*
 * Binds and releases the seven child views of one selected-product row holder. The constructor
 * looks up each id in the row's root view and stores the typed view in the holder's field, and
 * unbind sets all of them back to null. The lookups are required, so an absent id or a view of
 * another class throws as soon as the holder is bound.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DepositProductSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositProductSelectAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor calls this constructor, so the fields are ready
   * before the first bind.
   */
  public DepositProductSelectAdapter$ViewHolder_ViewBinding(
      DepositProductSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Both price fields are typed as PriceTextView, so the layout must use that class for these
    // ids.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, and a second call throws instead of doing nothing.
    DepositProductSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvBarCode = null;
    target.tvProductName = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvUnitPrice = null;
    target.tvTotal = null;
  }
}
