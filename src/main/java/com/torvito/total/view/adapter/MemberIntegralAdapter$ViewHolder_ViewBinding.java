/*
 * Connects a MemberIntegralAdapter.ViewHolder to the five text views in its row layout and later
 * releases them. The constructor fills the holder's fields by id, and unbind nulls them.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberIntegralAdapter.ViewHolder target;

  public MemberIntegralAdapter$ViewHolder_ViewBinding(MemberIntegralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing or the view is not a TextView,
    // so the layout must contain all five ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCostShop = Utils.findRequiredViewAsType(source, R.id.tv_cost_shop, "field 'tvCostShop'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'tvChangeCount'", TextView.class);
    target.tvChangeAfter = Utils.findRequiredViewAsType(source, R.id.tv_change_after, "field 'tvChangeAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberIntegralAdapter.ViewHolder target = this.target;
    // The local copy is taken before the field is cleared, so a second unbind finds null and
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCostShop = null;
    target.tvOrderDate = null;
    target.tvChangeCount = null;
    target.tvChangeAfter = null;
  }
}
