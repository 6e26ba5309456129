/*
 * Finds tv_refund and tv_refund_money in a RefundGoodsAdapter row view and stores them on the
 * holder, then nulls them on unbind. A missing view or a wrong type stops construction with the
 * quoted field name.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RefundGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundGoodsAdapter.ViewHolder target;

  @UiThread
  public RefundGoodsAdapter$ViewHolder_ViewBinding(RefundGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundGoodsAdapter.ViewHolder target = this.target;
    // Guards against a repeat unbind: target is null after the first call, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefund = null;
    target.tvRefundMoney = null;
  }
}
