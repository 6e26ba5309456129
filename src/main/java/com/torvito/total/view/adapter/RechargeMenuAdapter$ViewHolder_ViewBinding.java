/*
 * Fills the two text views of a RechargeMenuAdapter row holder from its item view, and clears them
 * on unbind. This constructor must run before the holder's bindData touches tvMoney or tvPresent.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class RechargeMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeMenuAdapter.ViewHolder target;

  @UiThread
  public RechargeMenuAdapter$ViewHolder_ViewBinding(RechargeMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id under source and cast to the field's type. A missing id or a wrong
    // type fails here, and the error names the quoted field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", PriceTextView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMenuAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvPresent = null;
  }
}
