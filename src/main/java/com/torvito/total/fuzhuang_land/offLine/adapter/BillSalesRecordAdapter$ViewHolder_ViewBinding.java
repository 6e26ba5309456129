/*
 * Connects the ten views of an offline bill row to the fields of
 * BillSalesRecordAdapter.ViewHolder, and disconnects them. The constructor finds each view by id
 * in the row view and casts it to the declared type. unbind forgets the holder before nulling its
 * fields, so a second call throws IllegalStateException.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillSalesRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the bindings as already cleared.
   */
  private BillSalesRecordAdapter.ViewHolder target;

  @UiThread
  public BillSalesRecordAdapter$ViewHolder_ViewBinding(BillSalesRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_offline_bill or the view is of another
    // type; the quoted name is used only in that message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayStyles = Utils.findRequiredViewAsType(source, R.id.tv_pay_styles, "field 'tvPayStyles'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvSellSum = Utils.findRequiredViewAsType(source, R.id.tv_sell_sum, "field 'tvSellSum'", PriceTextView.class);
    // rlItemBill is bound as a RelativeLayout because the adapter sets its click listener and its
    // highlight background.
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSalesRecordAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; the holder may already be recycled for another row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvProductName = null;
    target.tvMulti = null;
    target.tvSpec = null;
    target.tvOrderNumber = null;
    target.tvPayStyles = null;
    target.tvCostTime = null;
    target.tvSellSum = null;
    target.rlItemBill = null;
    target.tvSubmit = null;
  }
}
