/*
 * Binds the five views of a GiftListsAdapter.ViewHolder row (name, code, exchange points, stock
 * and checkbox) to the holder's fields by id, and clears them in unbind. The holder's constructor
 * calls ButterKnife.bind before it adds the checkbox click handler, so checkbox is already set
 * when that handler is attached.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GiftListsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftListsAdapter.ViewHolder target;

  @UiThread
  public GiftListsAdapter$ViewHolder_ViewBinding(GiftListsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, and the message names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGiftCode = Utils.findRequiredViewAsType(source, R.id.tv_gift_code, "field 'tvGiftCode'", TextView.class);
    target.tvExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_exchange_integral, "field 'tvExchangeIntegral'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListsAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. target becomes null right after this check, so a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGiftCode = null;
    target.tvExchangeIntegral = null;
    target.tvStock = null;
    target.checkbox = null;
  }
}
