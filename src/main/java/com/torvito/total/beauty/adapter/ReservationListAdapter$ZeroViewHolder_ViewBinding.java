/*
 * Wires the header holder's single add-new TextView to its view by resource id, and nulls that
 * field on unbind. Like the other bindings, a second unbind throws because target is already null.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ReservationListAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
  private ReservationListAdapter.ZeroViewHolder target;

  @UiThread
  public ReservationListAdapter$ZeroViewHolder_ViewBinding(ReservationListAdapter.ZeroViewHolder target,
      View source) {
    this.target = target;

    target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationListAdapter.ZeroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewAdd = null;
  }
}
