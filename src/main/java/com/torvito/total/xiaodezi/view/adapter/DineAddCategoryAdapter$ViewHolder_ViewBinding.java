/*
 * Looks up the three views of a category row's holder by id and assigns them to its fields, then
 * clears them on unbind. The constructor fills the fields. unbind then empties them and drops the
 * target, so a second unbind call throws.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DineAddCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DineAddCategoryAdapter.ViewHolder target;

  public DineAddCategoryAdapter$ViewHolder_ViewBinding(DineAddCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout, and the field name in
    // the message identifies which one.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DineAddCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
  }
}
