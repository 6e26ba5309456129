/*
 * Connects a RetailDetailAdapter.ViewHolder to its three row TextViews by id. unbind nulls those
 * fields and the held target, and a repeated unbind throws IllegalStateException.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailDetailAdapter.ViewHolder target;

  public RetailDetailAdapter$ViewHolder_ViewBinding(RetailDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_Color, "field 'tvColor'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_Spec, "field 'tvSpec'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_Storage, "field 'tvStorage'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvColor = null;
    target.tvSpec = null;
    target.tvStorage = null;
  }
}
