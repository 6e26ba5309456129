package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Binds the category row's views and releases them on unbind.
 */
public class TableInventoryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableInventoryCategoryAdapter.ViewHolder target;

  public TableInventoryCategoryAdapter$ViewHolder_ViewBinding(TableInventoryCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is found as a plain View, so any widget type is accepted for that id.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableInventoryCategoryAdapter.ViewHolder target = this.target;
    // unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
