/*
 * Looks up each view of one return-record row by id and stores it in a
 * NewReruenLandAdapter.ViewHolder, then clears those fields on unbind. Each lookup fails at once
 * if the id is absent or not of the requested class. unbind() can be called only once per binding.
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

public class NewReruenLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which makes any later unbind call throw.
   */
  private NewReruenLandAdapter.ViewHolder target;

  /**
   * Must be called on the UI thread; each description string names the field in the error raised
   * for a missing or mistyped view.
   */
  @UiThread
  public NewReruenLandAdapter$ViewHolder_ViewBinding(NewReruenLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    NewReruenLandAdapter.ViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop keeping the row's views reachable.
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
