/*
 * Binds the twelve view fields of PeisongAdapter.ViewHolder to views in a delivery order row, and
 * clears them on unbind.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class PeisongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeisongAdapter.ViewHolder target;

  @UiThread
  public PeisongAdapter$ViewHolder_ViewBinding(PeisongAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if its id is missing
    // from the row layout or holds a view of another type.
    target.tvPayMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_1, "field 'tvPayMoney1'", TextView.class);
    // The money view is looked up as PriceTextView, so the layout must use that class for this id
    // for the cast to succeed.
    target.tvPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_2, "field 'tvPayMoney2'", PriceTextView.class);
    target.tvDateBefore = Utils.findRequiredViewAsType(source, R.id.tv_date_before, "field 'tvDateBefore'", TextView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvGuestPhone = Utils.findRequiredViewAsType(source, R.id.tv_guest_phone, "field 'tvGuestPhone'", TextView.class);
    target.tvGuestAddress = Utils.findRequiredViewAsType(source, R.id.tv_guest_address, "field 'tvGuestAddress'", TextView.class);
    target.tvHandlePeisong = Utils.findRequiredViewAsType(source, R.id.tv_handle_peisong, "field 'tvHandlePeisong'", TextView.class);
    target.tvCancelPeisong = Utils.findRequiredViewAsType(source, R.id.tv_cancel_peisong, "field 'tvCancelPeisong'", TextView.class);
    target.tvCancelStatus = Utils.findRequiredViewAsType(source, R.id.tv_cancel_status, "field 'tvCancelStatus'", TextView.class);
    target.llPeisongDetail = Utils.findRequiredViewAsType(source, R.id.ll_peisong_detail, "field 'llPeisongDetail'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeisongAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled so the holder no longer keeps the row's views after unbind.
    target.tvPayMoney1 = null;
    target.tvPayMoney2 = null;
    target.tvDateBefore = null;
    target.ivPrint = null;
    target.tvGuestName = null;
    target.tvGuestPhone = null;
    target.tvGuestAddress = null;
    target.tvHandlePeisong = null;
    target.tvCancelPeisong = null;
    target.tvCancelStatus = null;
    target.llPeisongDetail = null;
    target.llParent = null;
  }
}
