/*
 * Connects the name, select and delete TextViews and the parent RelativeLayout of a
 * GoodsInfoConfigAdapter row holder to the inflated row, and releases them on unbind.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsInfoConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoConfigAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw, naming the field.
   */
  public GoodsInfoConfigAdapter$ViewHolder_ViewBinding(GoodsInfoConfigAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvConfigName = Utils.findRequiredViewAsType(source, R.id.tv_config_name, "field 'tvConfigName'", TextView.class);
    target.tvConfigSelect = Utils.findRequiredViewAsType(source, R.id.tv_config_select, "field 'tvConfigSelect'", TextView.class);
    target.tvConfigDelete = Utils.findRequiredViewAsType(source, R.id.tv_config_delete, "field 'tvConfigDelete'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsInfoConfigAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfigName = null;
    target.tvConfigSelect = null;
    target.tvConfigDelete = null;
    target.llParent = null;
  }
}
