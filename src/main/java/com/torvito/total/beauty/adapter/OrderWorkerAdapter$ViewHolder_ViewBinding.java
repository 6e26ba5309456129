/*
 * Wires the five view fields of an OrderWorkerAdapter row holder to the views inside one inflated
 * row, and clears them again on unbind. The constructor looks up each required view by resource id
 * in the given root view and casts it to the field's type. A single binding may be unbound once
 * only, and afterwards every bound field of the holder is null.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OrderWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderWorkerAdapter.ViewHolder target;

  @UiThread
  public OrderWorkerAdapter$ViewHolder_ViewBinding(OrderWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llyWorker = Utils.findRequiredViewAsType(source, R.id.lly_worker, "field 'llyWorker'", LinearLayout.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.swSelectType = Utils.findRequiredViewAsType(source, R.id.sw_select_type, "field 'swSelectType'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWorkerAdapter.ViewHolder target = this.target;
    // Because the first call sets target to null, a second unbind call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyWorker = null;
    target.tvWorker = null;
    target.tvPosition = null;
    target.tvNumber = null;
    target.swSelectType = null;
  }
}
