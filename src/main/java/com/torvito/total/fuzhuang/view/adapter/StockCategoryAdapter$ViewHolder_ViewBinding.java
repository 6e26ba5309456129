/*
 * Finds the five views of a category row inside the row's root view, stores them on the holder,
 * and clears them again in unbind. The constructor fills the fields once. unbind may run only
 * once, because it nulls target first and any later call throws IllegalStateException.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockCategoryAdapter.ViewHolder target;

  public StockCategoryAdapter$ViewHolder_ViewBinding(StockCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is fetched as a plain View with no type check; the other four lookups also
    // check the found view against the given class, and a missing id fails with the quoted field
    // name.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockCategoryAdapter.ViewHolder target = this.target;
    // Nulling target before the fields are cleared is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
