/*
 * Finds the five text views of a stored-value record row by resource id and assigns them to the
 * holder. unbind sets them back to null and drops the target. Each lookup fails with the quoted
 * field name if its view is missing or is not a TextView.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberValueAdapter.ViewHolder target;

  public MemberValueAdapter$ViewHolder_ViewBinding(MemberValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCostShop = Utils.findRequiredViewAsType(source, R.id.tv_cost_shop, "field 'tvCostShop'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'tvChangeCount'", TextView.class);
    target.tvChangeAfter = Utils.findRequiredViewAsType(source, R.id.tv_change_after, "field 'tvChangeAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberValueAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind. Once target is null, the bindings are gone, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCostShop = null;
    target.tvOrderDate = null;
    target.tvChangeCount = null;
    target.tvChangeAfter = null;
  }
}
