/*
 * Looks up each view of a return-order detail row, covering the header block and the detail block,
 * and stores it on the matching holder field. unbind nulls all of them and rejects a second call.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholeReturnOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it first, so any later call sees the
   * holder as already unbound.
   */
  private WholeReturnOrderDetailAdapter.ViewHolder target;

  @UiThread
  public WholeReturnOrderDetailAdapter$ViewHolder_ViewBinding(
      WholeReturnOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the required-view lookup fail during
    // construction, and the message names the field.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'stickyHeader'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The discount view is bound as PriceTextView, so the layout must declare that type at this
    // id.
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", PriceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeReturnOrderDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvWeekday = null;
    target.tvTotalMoney = null;
    target.stickyHeader = null;
    target.rlDetail = null;
    target.tvProperty = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvDiscounts = null;
  }
}
