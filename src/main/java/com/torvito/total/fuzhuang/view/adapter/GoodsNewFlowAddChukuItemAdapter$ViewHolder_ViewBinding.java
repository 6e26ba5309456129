/*
 * Connects a GoodsNewFlowAddChukuItemAdapter.ViewHolder's four widget fields to views inside a
 * row, and releases them on unbind. The constructor looks up each id in the row and casts the view
 * to the field's declared type. ButterKnife's required lookup throws, naming the quoted field, if
 * an id is missing.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowAddChukuItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewFlowAddChukuItemAdapter.ViewHolder target;

  public GoodsNewFlowAddChukuItemAdapter$ViewHolder_ViewBinding(
      GoodsNewFlowAddChukuItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewFlowAddChukuItemAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields means a second unbind finds null and throws, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvSupplier = null;
    target.tvWareHouse = null;
    target.llParent = null;
  }
}
