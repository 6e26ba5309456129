/*
 * Finds the category row's indicator, name and count views in the inflated row by resource id and
 * stores them in the holder's fields. unbind later nulls the same three fields. Each binding
 * object can unbind only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DineCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DineCategoryAdapter.ViewHolder target;

  public DineCategoryAdapter$ViewHolder_ViewBinding(DineCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DineCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
  }
}
