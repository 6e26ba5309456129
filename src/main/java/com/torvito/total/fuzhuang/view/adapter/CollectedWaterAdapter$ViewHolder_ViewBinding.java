/*
 * Fills the six CollectedWaterAdapter.ViewHolder fields from the inflated payment row: order
 * number, method, time, amount, title strip and item container. unbind() nulls them again.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CollectedWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectedWaterAdapter.ViewHolder target;

  public CollectedWaterAdapter$ViewHolder_ViewBinding(CollectedWaterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present with the named type, or the lookup throws with the quoted field text
    // in its message.
    target.tvPaySystemOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_system_order_no, "field 'tvPaySystemOrderNo'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.llShoukuanListTitle = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan_list_title, "field 'llShoukuanListTitle'", LinearLayout.class);
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectedWaterAdapter.ViewHolder target = this.target;
    // unbind works only once. The target is nulled first, so a second call throws.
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
