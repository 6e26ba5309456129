/*
 * Wires a category row holder to its views: the constructor looks up the text view and the layout
 * view by id and stores them in the holder's fields, and unbind clears both so that a second
 * unbind fails.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ErJiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErJiCategoryAdapter.ViewHolder target;

  public ErJiCategoryAdapter$ViewHolder_ViewBinding(ErJiCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ErJiCategoryAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rlCategory = null;
  }
}
