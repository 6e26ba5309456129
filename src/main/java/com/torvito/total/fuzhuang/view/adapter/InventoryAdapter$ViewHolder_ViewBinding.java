/*
 * Fills the six view fields of an InventoryAdapter.ViewHolder by looking up each id in the given
 * row view, and clears those fields again on unbind. Every lookup happens in the constructor and
 * throws if the id is missing or the view has a different type, so the row layout must contain all
 * six views. unbind works only once per instance.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, which marks the bindings as
   * already cleared.
   */
  private InventoryAdapter.ViewHolder target;

  @UiThread
  public InventoryAdapter$ViewHolder_ViewBinding(InventoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvInvnetoryNum = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_num, "field 'tvInvnetoryNum'", TextView.class);
    target.tvInvnetoryTotal = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_total, "field 'tvInvnetoryTotal'", TextView.class);
    target.tvInvnetoryProfit = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_profit, "field 'tvInvnetoryProfit'", TextView.class);
    target.tvInvnetoryBoy = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_boy, "field 'tvInvnetoryBoy'", TextView.class);
    target.tvInvnetoryDate = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_date, "field 'tvInvnetoryDate'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance counts as unbound even though the
    // holder's fields are reset below.
    this.target = null;

    target.tvInvnetoryNum = null;
    target.tvInvnetoryTotal = null;
    target.tvInvnetoryProfit = null;
    target.tvInvnetoryBoy = null;
    target.tvInvnetoryDate = null;
    target.llyItem = null;
  }
}
