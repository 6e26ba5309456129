/*
 * Binds tvCategory and rlCategory of an ErJiCategoryAdapter.ViewHolder to the tv_category and
 * rl_category views and clears them on unbind. The lookups throw if either id is missing or has
 * another view type. Unbind may be called only once; a second call throws IllegalStateException.
 */
package com.torvito.total.beauty.adapter;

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
