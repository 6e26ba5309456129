/*
 * Looks up the views that WholesaleCategoryAdapter.ViewHolder needs in one row's view tree and
 * stores them in the holder's fields, then clears those fields again on unbind. The constructor
 * does every lookup at once, so the holder is fully populated as soon as the binding is built.
 * Each binding can be unbound only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class WholesaleCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleCategoryAdapter.ViewHolder target;

  public WholesaleCategoryAdapter$ViewHolder_ViewBinding(WholesaleCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is kept as a plain View, so its type is not checked; each lookup below also
    // checks the found view against the given class. A missing id fails with an exception whose
    // message names the field.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WholesaleCategoryAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
