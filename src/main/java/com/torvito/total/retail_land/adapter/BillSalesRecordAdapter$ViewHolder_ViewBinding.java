/*
 * Binds BillSalesRecordAdapter.ViewHolder fields to the child views of an inflated item layout,
 * and releases them again. The constructor fills every field from the source view by resource id.
 * unbind() clears the same fields, so the two member lists must stay in step with the holder's
 * @BindView fields.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillSalesRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillSalesRecordAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the id is missing from the layout or the view is not of the given
   * class. The quoted field name is only used to describe that failure. After this constructor
   * returns, all fourteen holder fields are non-null.
   */
  public BillSalesRecordAdapter$ViewHolder_ViewBinding(BillSalesRecordAdapter.ViewHolder target,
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

  /**
   * Takes the target out of this binding before nulling its fields, so only the first call
   * succeeds. A second call finds target null and throws IllegalStateException instead of touching
   * the holder again.
   */
  @Override
  public void unbind() {
    BillSalesRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
