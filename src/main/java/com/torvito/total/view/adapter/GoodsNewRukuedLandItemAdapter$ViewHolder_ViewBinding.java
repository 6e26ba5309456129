/*
 * Fills the eight view fields of a received-stock row holder from the row layout by id, and nulls
 * them on unbind. Unlike the inbound-list row, this holder also needs a tv_state TextView. All
 * lookups run in the constructor, so a missing id fails when the holder is created.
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

public class GoodsNewRukuedLandItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewRukuedLandItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewRukuedLandItemAdapter$ViewHolder_ViewBinding(
      GoodsNewRukuedLandItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised for a missing or mistyped view.
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // tv_state is required like the rest, so a layout without it throws here.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewRukuedLandItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvSupplier = null;
    target.tvWarehouse = null;
    target.tvNumber = null;
    target.tvHandle = null;
    target.tvCreateTime = null;
    target.tvState = null;
    target.llParent = null;
  }
}
