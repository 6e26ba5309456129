/*
 * Wires each field of one inbound-list row holder to the view with the matching id in the inflated
 * row, and clears those fields again on unbind. The constructor does every lookup up front, so a
 * row missing any of the seven ids fails when its holder is created rather than when it is bound.
 * unbind may run only once after construction.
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

public class GoodsNewRukuListLandItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewRukuListLandItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewRukuListLandItemAdapter$ViewHolder_ViewBinding(
      GoodsNewRukuListLandItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error.
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewRukuListLandItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvSupplier = null;
    target.tvWarehouse = null;
    target.tvNumber = null;
    target.tvHandle = null;
    target.tvCreateTime = null;
    target.llParent = null;
  }
}
