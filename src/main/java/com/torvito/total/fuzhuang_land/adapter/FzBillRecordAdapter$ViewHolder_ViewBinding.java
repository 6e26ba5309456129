/*
 * Connects a FzBillRecordAdapter.ViewHolder to the views of one inflated bill row. The constructor
 * finds each view by id inside the given row view and stores it in the matching holder field, and
 * unbind later drops all those references. ButterKnife.bind in the holder's constructor creates
 * this object, so every lookup here runs once per holder and not on each bind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FzBillRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzBillRecordAdapter.ViewHolder target;

  /**
   * Each lookup searches only inside source, the row view, and fails at once if an id is missing
   * or its view has another type; the quoted text names the field in that error. tvSellSum must be
   * a PriceTextView, because bindData calls its parsePrice method.
   */
  @UiThread
  public FzBillRecordAdapter$ViewHolder_ViewBinding(FzBillRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLiushuiNum = Utils.findRequiredViewAsType(source, R.id.tv_liushui_num, "field 'tvLiushuiNum'", TextView.class);
    target.tvCostObject = Utils.findRequiredViewAsType(source, R.id.tv_cost_object, "field 'tvCostObject'", TextView.class);
    target.tvSellSum = Utils.findRequiredViewAsType(source, R.id.tv_sell_sum, "field 'tvSellSum'", PriceTextView.class);
    target.tvPayStyles = Utils.findRequiredViewAsType(source, R.id.tv_pay_styles, "field 'tvPayStyles'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FzBillRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a later bindData call on the same holder
    // would throw a NullPointerException.
    target.rlItemBill = null;
    target.tvNumber = null;
    target.tvProductName = null;
    target.tvMulti = null;
    target.tvChange = null;
    target.tvRecord = null;
    target.tv_spec = null;
    target.tvOrderNumber = null;
    target.tvLiushuiNum = null;
    target.tvCostObject = null;
    target.tvSellSum = null;
    target.tvPayStyles = null;
    target.tvCostTime = null;
    target.tvSubmit = null;
  }
}
