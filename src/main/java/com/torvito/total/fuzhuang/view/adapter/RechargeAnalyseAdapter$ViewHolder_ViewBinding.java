/*
 * Wires a RechargeAnalyseAdapter.ViewHolder to its row view: the constructor looks up five
 * TextViews by id and stores them in the holder's fields, and unbind clears them again. Each id
 * used here must exist in the inflated row layout.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RechargeAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAnalyseAdapter.ViewHolder target;

  @UiThread
  public RechargeAnalyseAdapter$ViewHolder_ViewBinding(RechargeAnalyseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name only labels that error.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.productPercent = Utils.findRequiredViewAsType(source, R.id.product_percent, "field 'productPercent'", TextView.class);
    target.tvCancelRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recharge, "field 'tvCancelRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAnalyseAdapter.ViewHolder target = this.target;
    // Nulling this.target before the fields means a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
    target.productPercent = null;
    target.tvCancelRecharge = null;
  }
}
