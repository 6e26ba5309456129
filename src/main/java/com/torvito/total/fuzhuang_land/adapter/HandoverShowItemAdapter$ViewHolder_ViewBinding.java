/*
 * Connects a HandoverShowItemAdapter.ViewHolder to its title view, its price view and its nested
 * list view: the constructor finds each by id within the row view, and unbind clears them.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class HandoverShowItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandoverShowItemAdapter.ViewHolder target;

  /**
   * rvItemItem must be a RecyclerView, because the outer adapter gives it its own layout manager
   * and adapter on every bind.
   */
  @UiThread
  public HandoverShowItemAdapter$ViewHolder_ViewBinding(HandoverShowItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_handover_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_handover_item_price, "field 'tvPrice'", TextView.class);
    target.rvItemItem = Utils.findRequiredViewAsType(source, R.id.rv_handover_item_item, "field 'rvItemItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandoverShowItemAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.rvItemItem = null;
  }
}
