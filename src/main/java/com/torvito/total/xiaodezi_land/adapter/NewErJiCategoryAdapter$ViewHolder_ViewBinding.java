/*
 * Fills the two view fields of a NewErJiCategoryAdapter.ViewHolder from a row view by id, and
 * clears them again on unbind.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewErJiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewErJiCategoryAdapter.ViewHolder target;

  public NewErJiCategoryAdapter$ViewHolder_ViewBinding(NewErJiCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has the wrong type, so a
    // row layout missing either view fails here at construction.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewErJiCategoryAdapter.ViewHolder target = this.target;
    // Since target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rlCategory = null;
  }
}
