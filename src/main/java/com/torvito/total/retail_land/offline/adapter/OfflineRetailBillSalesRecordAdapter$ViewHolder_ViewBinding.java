/*
 * Connects a bill sales record row holder to the views in its row. The constructor finds each of
 * the fourteen required children by id, checks its type and writes it to the matching holder
 * field, and unbind sets them all back to null. One binding object belongs to one holder and
 * allows a single unbind.
 */
package com.torvito.total.retail_land.offline.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class OfflineRetailBillSalesRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null so a repeated unbind can be detected.
   */
  private OfflineRetailBillSalesRecordAdapter.ViewHolder target;

  public OfflineRetailBillSalesRecordAdapter$ViewHolder_ViewBinding(
      OfflineRetailBillSalesRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, naming the quoted field in the message.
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
    // The sale total needs PriceTextView because the adapter calls parsePrice on it.
    target.tvSellSum = Utils.findRequiredViewAsType(source, R.id.tv_sell_sum, "field 'tvSellSum'", PriceTextView.class);
    target.tvPayStyles = Utils.findRequiredViewAsType(source, R.id.tv_pay_styles, "field 'tvPayStyles'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRetailBillSalesRecordAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
