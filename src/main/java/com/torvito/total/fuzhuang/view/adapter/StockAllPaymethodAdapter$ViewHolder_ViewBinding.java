/*
 * Connects the payment method text and its RelativeLayout parent in a StockAllPaymethodAdapter row
 * holder, then releases them on unbind. A lookup throws, naming the field, if an id is missing or
 * the view type differs. A second unbind throws because target is already null.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockAllPaymethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockAllPaymethodAdapter.ViewHolder target;

  @UiThread
  public StockAllPaymethodAdapter$ViewHolder_ViewBinding(StockAllPaymethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAllPaymethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the holder's references to the row views.
    target.tvPayMethod = null;
    target.llParent = null;
  }
}
