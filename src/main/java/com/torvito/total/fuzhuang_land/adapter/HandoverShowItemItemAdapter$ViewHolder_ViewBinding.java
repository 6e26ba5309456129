/*
 * Connects a HandoverShowItemItemAdapter.ViewHolder to the title and price views of one detail
 * row; unbind clears those references again.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class HandoverShowItemItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandoverShowItemItemAdapter.ViewHolder target;

  @UiThread
  public HandoverShowItemItemAdapter$ViewHolder_ViewBinding(
      HandoverShowItemItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids match the ones in the outer summary row, but the search covers only this detail
    // row's view, so it finds the detail row's own text views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_handover_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_handover_item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandoverShowItemItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
