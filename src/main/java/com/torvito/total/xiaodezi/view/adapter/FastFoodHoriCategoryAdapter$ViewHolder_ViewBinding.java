/*
 * Connects a FastFoodHoriCategoryAdapter.ViewHolder to its row's views. The constructor looks up
 * five child views by ID into the holder's fields, and unbind() nulls them again, throwing if
 * called a second time.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FastFoodHoriCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastFoodHoriCategoryAdapter.ViewHolder target;

  public FastFoodHoriCategoryAdapter$ViewHolder_ViewBinding(FastFoodHoriCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // leftIndicator is looked up without a type check because its field is a plain View. The other
    // four are cast to their declared widget classes and fail if the layout holds a different
    // type.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FastFoodHoriCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
