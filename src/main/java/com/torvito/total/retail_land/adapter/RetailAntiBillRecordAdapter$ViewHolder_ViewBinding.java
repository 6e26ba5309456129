/*
 * Binds the thirteen view fields of the bill-record row holder to views in the row by resource id,
 * and clears them again. The constructor fails at once if an id is missing from the row or its
 * view has another class, and the error names the field. unbind works only once: it nulls the
 * stored holder first, then each field, and a repeat call throws IllegalStateException.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class RetailAntiBillRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null doubles as the already-cleared flag.
   */
  private RetailAntiBillRecordAdapter.ViewHolder target;

  @UiThread
  public RetailAntiBillRecordAdapter$ViewHolder_ViewBinding(
      RetailAntiBillRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // rlItemBill is the RelativeLayout the adapter uses as the row's click target and highlight
    // background.
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLiushuiNum = Utils.findRequiredViewAsType(source, R.id.tv_liushui_num, "field 'tvLiushuiNum'", TextView.class);
    target.tvCostObject = Utils.findRequiredViewAsType(source, R.id.tv_cost_object, "field 'tvCostObject'", TextView.class);
    // Must be a PriceTextView because the adapter calls parsePrice on it.
    target.tvSellSum = Utils.findRequiredViewAsType(source, R.id.tv_sell_sum, "field 'tvSellSum'", PriceTextView.class);
    target.tvPayStyles = Utils.findRequiredViewAsType(source, R.id.tv_pay_styles, "field 'tvPayStyles'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailAntiBillRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind is rejected by the check above.
    this.target = null;

    target.rlItemBill = null;
    target.tvNumber = null;
    target.tvProductName = null;
    target.tvMulti = null;
    target.tvChange = null;
    target.tvRecord = null;
    target.tvOrderNumber = null;
    target.tvLiushuiNum = null;
    target.tvCostObject = null;
    target.tvSellSum = null;
    target.tvPayStyles = null;
    target.tvCostTime = null;
    target.tvSubmit = null;
  }
}
