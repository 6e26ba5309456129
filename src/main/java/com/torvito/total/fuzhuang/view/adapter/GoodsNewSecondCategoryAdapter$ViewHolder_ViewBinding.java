/*
 * Connects the name, background and tick-icon views of a sub-category row to
 * GoodsNewSecondCategoryAdapter.ViewHolder when ButterKnife.bind runs, and nulls them again on
 * unbind.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewSecondCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewSecondCategoryAdapter.ViewHolder target;

  public GoodsNewSecondCategoryAdapter$ViewHolder_ViewBinding(
      GoodsNewSecondCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if the row lacks one of these ids or the view
    // has another type.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewSecondCategoryAdapter.ViewHolder target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.llySelectBg = null;
    target.ivSelect = null;
  }
}
