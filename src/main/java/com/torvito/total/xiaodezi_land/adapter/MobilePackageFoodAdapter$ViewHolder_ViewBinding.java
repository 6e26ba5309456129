/*
 * Wires the four views of a MobilePackageFoodAdapter.ViewHolder, including the nested RecyclerView
 * for a group's choices, by looking each view up by id in the item view. unbind nulls all four so
 * the holder stops referencing its views, and it throws IllegalStateException if called again
 * after target was cleared.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MobilePackageFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MobilePackageFoodAdapter.ViewHolder target;

  @UiThread
  public MobilePackageFoodAdapter$ViewHolder_ViewBinding(MobilePackageFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNeedSelect = Utils.findRequiredViewAsType(source, R.id.tv_need_select, "field 'tvNeedSelect'", TextView.class);
    // This must be a RecyclerView in the layout, since the adapter sets a grid layout manager and
    // an adapter on it on every bind.
    target.rvCombination = Utils.findRequiredViewAsType(source, R.id.rv_combination, "field 'rvCombination'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePackageFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvNeedSelect = null;
    target.rvCombination = null;
  }
}
