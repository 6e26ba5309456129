/*
 * Connects the category text, the background layout and the check icon of a
 * GoodsNewFirstCategoryAdapter.ViewHolder to their views, and sets them back to null on unbind.
 * The constructor runs from ButterKnife.bind in the holder's constructor. unbind is allowed once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFirstCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewFirstCategoryAdapter.ViewHolder target;

  public GoodsNewFirstCategoryAdapter$ViewHolder_ViewBinding(
      GoodsNewFirstCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. The
    // quoted text is used only in that error.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsNewFirstCategoryAdapter.ViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.llySelectBg = null;
    target.ivSelect = null;
  }
}
