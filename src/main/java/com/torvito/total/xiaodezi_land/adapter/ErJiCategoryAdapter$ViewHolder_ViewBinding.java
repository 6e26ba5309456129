/*
 * Binds ErJiCategoryAdapter.ViewHolder's category text and its enclosing RelativeLayout from a row
 * view, and clears both on unbind. Both lookups are required, so a row without tv_category or
 * rl_category fails at construction. unbind works once, because it nulls target before the fields
 * and a second call throws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ErJiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErJiCategoryAdapter.ViewHolder target;

  @UiThread
  public ErJiCategoryAdapter$ViewHolder_ViewBinding(ErJiCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErJiCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rlCategory = null;
  }
}
