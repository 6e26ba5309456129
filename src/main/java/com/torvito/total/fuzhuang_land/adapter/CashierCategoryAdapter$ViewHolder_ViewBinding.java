/*
 * Connects the cashier category row holder's five fields to their widgets, and releases them on
 * unbind. A missing id fails the constructor with the field name. A second unbind throws because
 * the target is already null.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CashierCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private CashierCategoryAdapter.ViewHolder target;

  @UiThread
  public CashierCategoryAdapter$ViewHolder_ViewBinding(CashierCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is looked up without a cast because its field is declared as a plain View.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // tvNumber and llySelectBg use ids spelled exactly as the fields, unlike the snake_case ids,
    // and the layout must define them under those names.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierCategoryAdapter.ViewHolder target = this.target;
    // Refuses a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
