/*
 * Binds the five views of a BeautyCategoryAdapter.ViewHolder from the category row layout, and
 * clears them on unbind, which may run only once. leftIndicator is fetched with findRequiredView
 * as a plain View, with no type check. The other four views are checked against their declared
 * classes when they are cast.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class BeautyCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeautyCategoryAdapter.ViewHolder target;

  @UiThread
  public BeautyCategoryAdapter$ViewHolder_ViewBinding(BeautyCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeautyCategoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. Nulling target before the fields makes any repeat
    // call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
