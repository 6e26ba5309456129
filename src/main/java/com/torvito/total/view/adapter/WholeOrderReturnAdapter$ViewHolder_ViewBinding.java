/*
 * Connects a WholeOrderReturnAdapter.ViewHolder to its item views. The constructor is called
 * through ButterKnife.bind in the holder and assigns thirteen fields from ids under the item view.
 * unbind clears them so the holder stops referencing those views. It can run once; a second call
 * throws. This binding adds an ImageView lookup under iv_return to the set the draft binding
 * makes, so the inflated row must contain that id as an ImageView too.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholeOrderReturnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, null afterwards.
   */
  private WholeOrderReturnAdapter.ViewHolder target;

  @UiThread
  public WholeOrderReturnAdapter$ViewHolder_ViewBinding(WholeOrderReturnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    // The view under tv_order_money must be a PriceTextView; any other class makes this lookup
    // throw with the quoted field name.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", PriceTextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvChargeback = Utils.findRequiredViewAsType(source, R.id.tv_chargeback, "field 'tvChargeback'", TextView.class);
    target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    // Required like the other lookups; a missing iv_return or a view that is not an ImageView
    // throws here during holder construction.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderReturnAdapter.ViewHolder target = this.target;
    // Checking and clearing the target before the field resets makes a repeated unbind fail fast
    // instead of silently nulling already-cleared fields.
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
    target.ivReturn = null;
  }
}
