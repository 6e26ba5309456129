/*
 * Looks up each view of a CollectedWaterConvergePayAdapter row by its ID in the row view passed as
 * source, stores it in the matching holder field, and clears those fields again on unbind. The
 * constructor is reached through ButterKnife.bind in the holder's constructor, and each binding
 * can be unbound only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CollectedWaterConvergePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectedWaterConvergePayAdapter.ViewHolder target;

  public CollectedWaterConvergePayAdapter$ViewHolder_ViewBinding(
      CollectedWaterConvergePayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing from the
    // row layout or the view is not of the requested class, so every ID here must exist in
    // item_collected_water.
    target.tvPaySystemOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_system_order_no, "field 'tvPaySystemOrderNo'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.llShoukuanListTitle = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan_list_title, "field 'llShoukuanListTitle'", LinearLayout.class);
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectedWaterConvergePayAdapter.ViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a second unbind throws here
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaySystemOrderNo = null;
    target.tvPayMethod = null;
    target.tvPayTime = null;
    target.tvPayAmount = null;
    target.llShoukuanListTitle = null;
    target.rlItemBill = null;
  }
}
