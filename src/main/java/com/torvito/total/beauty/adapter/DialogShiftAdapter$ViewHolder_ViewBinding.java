/*
 * Binds the single tvShift field of a DialogShiftAdapter.ViewHolder to the tv_shift view in its
 * item layout and nulls it on unbind. A second unbind throws IllegalStateException because the
 * stored holder is already cleared.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DialogShiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogShiftAdapter.ViewHolder target;

  @UiThread
  public DialogShiftAdapter$ViewHolder_ViewBinding(DialogShiftAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    // Throws with the field name if tv_shift is absent or is not a TextView.
    target.tvShift = Utils.findRequiredViewAsType(source, R.id.tv_shift, "field 'tvShift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShift = null;
  }
}
