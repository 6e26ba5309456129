/*
 * Connects a WholeOrderDraftAdapter.ViewHolder to its item views. The constructor is reached
 * through ButterKnife.bind in the holder and assigns twelve fields from ids under the item view.
 * unbind clears them again so the holder no longer references those views. Any missing id or
 * mismatched view class makes construction throw, so every id here must exist in the inflated row.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholeOrderDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, null afterwards.
   */
  private WholeOrderDraftAdapter.ViewHolder target;

  @UiThread
  public WholeOrderDraftAdapter$ViewHolder_ViewBinding(WholeOrderDraftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    // The view under tv_order_money must be a PriceTextView for this cast; any other class makes
    // the lookup throw with the quoted field name.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", PriceTextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvChargeback = Utils.findRequiredViewAsType(source, R.id.tv_chargeback, "field 'tvChargeback'", TextView.class);
    target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // view0, tvChange, tvRecord and llOperate are bound here in addition to the fields the
    // WholeOrderAdapter binding fills.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderDraftAdapter.ViewHolder target = this.target;
    // The target is checked and cleared first, so a second unbind throws instead of nulling fields
    // that were already cleared.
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
    target.view0 = null;
    target.tvChange = null;
    target.tvRecord = null;
    target.llOperate = null;
  }
}
