/*
 * Fills the three view fields of a FlowShopAdapter.ViewHolder from an inflated row by id, and
 * clears them again in unbind. The holder's constructor reaches this class through
 * ButterKnife.bind, so the binding happens once for each holder.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FlowShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowShopAdapter.ViewHolder target;

  @UiThread
  public FlowShopAdapter$ViewHolder_ViewBinding(FlowShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or holds a view of another type, so
    // the row layout must contain all three ids.
    target.llFlowShopItem = Utils.findRequiredViewAsType(source, R.id.ll_flow_shop_item, "field 'llFlowShopItem'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowShopAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of passing quietly, because target is set to null right
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFlowShopItem = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
  }
}
