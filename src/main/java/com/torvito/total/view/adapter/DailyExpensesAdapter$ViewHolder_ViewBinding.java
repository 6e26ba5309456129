/*
 * Fills the nine view fields of a DailyExpensesAdapter.ViewHolder from a daily-expense row view
 * and nulls them on unbind. The constructor looks up each id in source and keeps the holder.
 * unbind takes that reference, throws if it was already cleared, then empties it and the fields,
 * so it can run only once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DailyExpensesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyExpensesAdapter.ViewHolder target;

  @UiThread
  public DailyExpensesAdapter$ViewHolder_ViewBinding(DailyExpensesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so the inflated row
    // must supply every one of these, both the sticky header parts and the content parts.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'stickyHeader'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyExpensesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bindData and the holder's click listeners use these fields, so the holder must not be bound
    // again after this.
    target.tvHeader = null;
    target.tvWeekday = null;
    target.tvTotalMoney = null;
    target.stickyHeader = null;
    target.rlContent = null;
    target.ivCategory = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
