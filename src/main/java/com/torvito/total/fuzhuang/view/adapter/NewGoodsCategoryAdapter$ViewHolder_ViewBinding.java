/*
 * Connects a NewGoodsCategoryAdapter.ViewHolder to its indicator, title, container and background
 * views by id, and unbind releases them. Creation happens through ButterKnife.bind in the holder's
 * constructor. A second unbind throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewGoodsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsCategoryAdapter.ViewHolder target;

  public NewGoodsCategoryAdapter$ViewHolder_ViewBinding(NewGoodsCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The indicator is fetched with findRequiredView, not findRequiredViewAsType, because the
    // holder field is a plain View and any view type is accepted.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewGoodsCategoryAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
