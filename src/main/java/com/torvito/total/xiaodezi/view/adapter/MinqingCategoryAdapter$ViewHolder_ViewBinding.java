/*
 * Connects the views of a category row to the fields of MinqingCategoryAdapter.ViewHolder and
 * later clears them. The constructor looks up each id in the row and stores the view in the
 * matching field. unbind drops the target and all those fields, and it may run only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MinqingCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinqingCategoryAdapter.ViewHolder target;

  public MinqingCategoryAdapter$ViewHolder_ViewBinding(MinqingCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row, and the quoted text names the
    // field in that error. The typed variant also checks the view's class.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinqingCategoryAdapter.ViewHolder target = this.target;
    // A null target here means unbind already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
