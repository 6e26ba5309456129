/*
 * Attaches each view field of a DialogSellProductItemPhoneAdapter.ViewHolder to its view in the
 * row and detaches them on unbind. The constructor must run before unbind, and unbind works only
 * once. It clears its holder reference before nulling the eight fields, so a later call finds null
 * and throws.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DialogSellProductItemPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; whether it is null marks whether the bindings
   * are still live.
   */
  private DialogSellProductItemPhoneAdapter.ViewHolder target;

  @UiThread
  public DialogSellProductItemPhoneAdapter$ViewHolder_ViewBinding(
      DialogSellProductItemPhoneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed. A missing id or a view of another class stops
    // construction, and the quoted field text identifies which binding failed.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tvProductTotalPrice'", TextView.class);
    target.llProductName = Utils.findRequiredViewAsType(source, R.id.ll_product_name, "field 'llProductName'", LinearLayout.class);
    target.llProductCode = Utils.findRequiredViewAsType(source, R.id.ll_product_code, "field 'llProductCode'", LinearLayout.class);
    target.llProductNum = Utils.findRequiredViewAsType(source, R.id.ll_product_num, "field 'llProductNum'", LinearLayout.class);
    target.llProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_total_price, "field 'llProductTotalPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSellProductItemPhoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductNum = null;
    target.tvProductTotalPrice = null;
    target.llProductName = null;
    target.llProductCode = null;
    target.llProductNum = null;
    target.llProductTotalPrice = null;
  }
}
