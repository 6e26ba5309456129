/*
 * Looks up the views that WholesaleOrderDetailAdapter.ViewHolder needs in one order-detail row,
 * and stores them in the holder. The header group comes first, then the detail group with
 * property, count, price, discount and return views. The constructor fills all ten fields
 * together, and unbind clears the same ten fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholesaleOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleOrderDetailAdapter.ViewHolder target;

  public WholesaleOrderDetailAdapter$ViewHolder_ViewBinding(
      WholesaleOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is absent or is not of the
    // given class.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The header group and the detail group are both bound, so the adapter can hide or show the
    // header for each row.
    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'stickyHeader'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvDiscounts must be a PriceTextView, although the adapter hides it on every bind.
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", PriceTextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
  }

  @Override
  public void unbind() {
    WholesaleOrderDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvWeekday = null;
    target.tvTotalMoney = null;
    target.stickyHeader = null;
    target.rlDetail = null;
    target.tvProperty = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvDiscounts = null;
    target.tvReturn = null;
  }
}
