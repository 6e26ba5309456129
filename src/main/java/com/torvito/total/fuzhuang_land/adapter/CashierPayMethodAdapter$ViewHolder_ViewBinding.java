/*
 * Binds the payment method holder's single cbPay TextView from its item view and clears it on
 * unbind. findRequiredViewAsType throws if cb_pay is missing or is not a TextView, and unbind
 * throws on a second call because target is already null.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CashierPayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierPayMethodAdapter.ViewHolder target;

  public CashierPayMethodAdapter$ViewHolder_ViewBinding(CashierPayMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay, "field 'cbPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierPayMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPay = null;
  }
}
