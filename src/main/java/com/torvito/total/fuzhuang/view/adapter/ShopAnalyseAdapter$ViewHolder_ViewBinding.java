/*
 * Connects the four TextView fields of a ShopAnalyseAdapter row holder to views in its row layout,
 * then detaches them later. The constructor does every lookup at once. unbind releases the fields
 * and may run only once per binding object.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShopAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * released.
   */
  private ShopAnalyseAdapter.ViewHolder target;

  @UiThread
  public ShopAnalyseAdapter$ViewHolder_ViewBinding(ShopAnalyseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not a TextView.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.productPercent = Utils.findRequiredViewAsType(source, R.id.product_percent, "field 'productPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAnalyseAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCount = null;
    target.productMoney = null;
    target.productPercent = null;
  }
}
