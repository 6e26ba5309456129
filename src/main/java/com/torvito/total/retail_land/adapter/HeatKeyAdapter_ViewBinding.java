/*
 * Fills the adapter-level rvContent field of HeatKeyAdapter from a source view by id, and clears
 * it in unbind. unbind throws if it is called a second time, because the first call drops the
 * stored target.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class HeatKeyAdapter_ViewBinding implements Unbinder {
  private HeatKeyAdapter target;

  public HeatKeyAdapter_ViewBinding(HeatKeyAdapter target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeatKeyAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
