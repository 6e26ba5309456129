/*
 * Connects a landscape purchase-order row holder's fields to the nine views in its row by id. The
 * unbind method releases them once and throws on a repeat call.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewStockItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null marks the bindings as already cleared.
   */
  private GoodsNewStockItemLandAdapter.ViewHolder target;

  @UiThread
  public GoodsNewStockItemLandAdapter$ViewHolder_ViewBinding(GoodsNewStockItemLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, naming the quoted field.
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvHandlePerson = Utils.findRequiredViewAsType(source, R.id.tv_handle_person, "field 'tvHandlePerson'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewStockItemLandAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvSupplier = null;
    target.tvWareHouse = null;
    target.tvTotalMoney = null;
    target.tvHandlePerson = null;
    target.tvCreateTime = null;
    target.tvState = null;
    target.tvHandle = null;
    target.llParent = null;
  }
}
