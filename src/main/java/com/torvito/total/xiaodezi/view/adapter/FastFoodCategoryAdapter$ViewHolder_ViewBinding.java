/*
 * Fills the five bound view fields of FastFoodCategoryAdapter.ViewHolder from the row view by
 * resource id, and nulls them on unbind. A missing or wrongly typed view makes the constructor
 * throw, naming the field. A second unbind throws IllegalStateException, because the first one
 * clears the target reference.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FastFoodCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastFoodCategoryAdapter.ViewHolder target;

  @UiThread
  public FastFoodCategoryAdapter$ViewHolder_ViewBinding(FastFoodCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is declared as a plain View, so it is looked up without a class check. Any
    // view class with this id is accepted.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastFoodCategoryAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are reset, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
