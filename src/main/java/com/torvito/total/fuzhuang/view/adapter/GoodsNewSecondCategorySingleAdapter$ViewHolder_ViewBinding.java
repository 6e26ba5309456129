/*
 * Connects the name, background and tick-icon views of a single-select sub-category row to
 * GoodsNewSecondCategorySingleAdapter.ViewHolder, and clears them on unbind.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewSecondCategorySingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewSecondCategorySingleAdapter.ViewHolder target;

  public GoodsNewSecondCategorySingleAdapter$ViewHolder_ViewBinding(
      GoodsNewSecondCategorySingleAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if one of these ids is missing from the row or
    // its view is not of the requested class.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewSecondCategorySingleAdapter.ViewHolder target = this.target;
    // unbind succeeds only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.llySelectBg = null;
    target.ivSelect = null;
  }
}
