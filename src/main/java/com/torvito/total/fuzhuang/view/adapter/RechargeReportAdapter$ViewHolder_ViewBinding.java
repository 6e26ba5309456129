/*
 * Connects a RechargeReportAdapter.ViewHolder to its row view. The constructor resolves twelve
 * views by id, one RelativeLayout and eleven TextViews, and writes them into the holder's fields;
 * unbind sets the same fields back to null. Every id listed must be present in the inflated layout
 * for the holder to be built.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RechargeReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeReportAdapter.ViewHolder target;

  @UiThread
  public RechargeReportAdapter$ViewHolder_ViewBinding(RechargeReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; the quoted text
    // names the field in that error.
    target.rlItemBill = Utils.findRequiredViewAsType(source, R.id.rl_item_bill, "field 'rlItemBill'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvPresentMoney = Utils.findRequiredViewAsType(source, R.id.tv_present_money, "field 'tvPresentMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvCancelRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recharge, "field 'tvCancelRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeReportAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.rlItemBill = null;
    target.tvNumber = null;
    target.tvCardNum = null;
    target.tvMemberName = null;
    target.tvType = null;
    target.tvRechargeMoney = null;
    target.tvPresentMoney = null;
    target.tvTime = null;
    target.tvPayStyle = null;
    target.tvShopName = null;
    target.tvPrint = null;
    target.tvCancelRecharge = null;
  }
}
