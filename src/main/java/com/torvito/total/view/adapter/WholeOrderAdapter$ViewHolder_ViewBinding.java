/*
 * Connects a WholeOrderAdapter.ViewHolder to the views of its item layout. ButterKnife.bind in the
 * holder's constructor finds this class and calls its constructor, which fills each annotated
 * field from the matching id under the item view. unbind later clears the same fields. The
 * constructor is marked to run on the UI thread, and unbind can succeed once per instance.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class WholeOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WholeOrderAdapter.ViewHolder target;

  @UiThread
  public WholeOrderAdapter$ViewHolder_ViewBinding(WholeOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under the source view or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvChargeback = Utils.findRequiredViewAsType(source, R.id.tv_chargeback, "field 'tvChargeback'", TextView.class);
    target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderAdapter.ViewHolder target = this.target;
    // The target is read and cleared before any field is nulled, so a repeated call fails at once
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClient = null;
    target.tvOrderMoney = null;
    target.tvProductCount = null;
    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.tvChargeback = null;
    target.tvCopyOrder = null;
    target.view = null;
  }
}
