/*
 * Connects the views of one WholeDraftOrderDetailAdapter row to the fields of its ViewHolder, and
 * clears them again. The constructor finds each view by resource id within the row and casts it to
 * the field type, including PriceTextView and SwipeMenuLayout. unbind nulls the same fields.
 * target is kept so that unbind works once; a second call throws IllegalStateException.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WholeDraftOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholeDraftOrderDetailAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another class, makes findRequiredViewAsType throw at construction,
   * with the quoted field name in the message.
   */
  public WholeDraftOrderDetailAdapter$ViewHolder_ViewBinding(
      WholeDraftOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'stickyHeader'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", PriceTextView.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    WholeDraftOrderDetailAdapter.ViewHolder target = this.target;
    // target is cleared before the views are nulled, so a repeat unbind fails straight away
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines must match the fields assigned in the constructor one for one.
    target.tvHeader = null;
    target.tvWeekday = null;
    target.tvTotalMoney = null;
    target.stickyHeader = null;
    target.rlDetail = null;
    target.tvProperty = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvDiscounts = null;
    target.swipeMenuLayout = null;
    target.btnDelete = null;
  }
}
