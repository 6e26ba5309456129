/*
 * Fills the four view fields of a HeatKeyAdapter.ViewHolder from the item layout by id, and clears
 * them again in unbind. A second unbind call throws, because the first one nulls the stored
 * holder.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.BreatheViewNoFouce;

public class HeatKeyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeatKeyAdapter.ViewHolder target;

  public HeatKeyAdapter$ViewHolder_ViewBinding(HeatKeyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must be present in source with a matching type, or the lookup fails with a message
    // that names the field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RelativeLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bvFlash = Utils.findRequiredViewAsType(source, R.id.bv_flash, "field 'bvFlash'", BreatheViewNoFouce.class);
  }

  @Override
  public void unbind() {
    HeatKeyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvIndex = null;
    target.tvContent = null;
    target.bvFlash = null;
  }
}
