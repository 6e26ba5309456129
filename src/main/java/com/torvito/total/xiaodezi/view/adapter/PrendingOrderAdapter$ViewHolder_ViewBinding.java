/*
 * Binds a pending-order row holder to its views. The constructor finds the time label, the
 * order-number label and the row container by id in the row and stores them on the holder, and
 * unbind nulls them so the holder no longer points at those views.
 */
package com.torvito.total.xiaodezi.view.adapter;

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

    target.tvGuaNumber = Utils.findRequiredViewAsType(source, R.id.tv_gua_number, "field 'tvGuaNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrendingOrderAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuaNumber = null;
    target.tvTime = null;
    target.llyItem = null;
  }
}
