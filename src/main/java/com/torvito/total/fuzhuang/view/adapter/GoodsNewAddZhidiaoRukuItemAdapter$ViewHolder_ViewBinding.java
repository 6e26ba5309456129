/*
 * Binds the order-id, supplier, warehouse and parent views of one
 * GoodsNewAddZhidiaoRukuItemAdapter row to its ViewHolder and clears them again. The ids match the
 * other adapter's binding because both adapters inflate adapter_new_add_ruku_item.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewAddZhidiaoRukuItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewAddZhidiaoRukuItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewAddZhidiaoRukuItemAdapter$ViewHolder_ViewBinding(
      GoodsNewAddZhidiaoRukuItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an error that quotes the field
    // name.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewAddZhidiaoRukuItemAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row views be released.
    target.tvOrderId = null;
    target.tvSupplier = null;
    target.tvWareHouse = null;
    target.llParent = null;
  }
}
