/*
 * Looks up the three views of one list item by id and stores them in the holder. unbind nulls them
 * again and throws if it is called a second time.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PrendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrendingOrderAdapter.ViewHolder target;

  public PrendingOrderAdapter$ViewHolder_ViewBinding(PrendingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when the id is missing or the view has another class, so all three ids must
    // exist in the item layout.
    target.tvGuaNumber = Utils.findRequiredViewAsType(source, R.id.tv_gua_number, "field 'tvGuaNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrendingOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuaNumber = null;
    target.tvTime = null;
    target.llyItem = null;
  }
}
