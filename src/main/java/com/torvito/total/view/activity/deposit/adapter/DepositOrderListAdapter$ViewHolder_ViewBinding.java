/*
 * Binds the order id and order date TextViews of an order list row holder from the row view, and
 * nulls them on unbind, which may be called only once.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DepositOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositOrderListAdapter.ViewHolder target;

  public DepositOrderListAdapter$ViewHolder_ViewBinding(DepositOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositOrderListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderDate = null;
  }
}
