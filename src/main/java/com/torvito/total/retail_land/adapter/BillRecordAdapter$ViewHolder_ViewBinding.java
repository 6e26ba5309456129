/*
 * Connects each view field of BillRecordAdapter.ViewHolder to its child in an item view and later
 * releases those references. The constructor looks up every id under the given source view with
 * ButterKnife's Utils, which fails if a view is absent or of the wrong type. unbind nulls all
 * twelve fields and may succeed only once per instance.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class BillRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private BillRecordAdapter.ViewHolder target;

  public BillRecordAdapter$ViewHolder_ViewBinding(BillRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the given class, and the quoted field name is used in
    // the error raised when the id is missing.
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLiushuiNum = Utils.findRequiredViewAsType(source, R.id.tv_liushui_num, "field 'tvLiushuiNum'", TextView.class);
    target.tvCostObject = Utils.findRequiredViewAsType(source, R.id.tv_cost_object, "field 'tvCostObject'", TextView.class);
    target.tvSellSum = Utils.findRequiredViewAsType(source, R.id.tv_sell_sum, "field 'tvSellSum'", TextView.class);
    target.tvPayStyles = Utils.findRequiredViewAsType(source, R.id.tv_pay_styles, "field 'tvPayStyles'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    BillRecordAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the item's views after unbinding.
    target.rlItemBill = null;
    target.tvNumber = null;
    target.tvProductName = null;
    target.tvMulti = null;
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
