/*
 * Binds the colour, spec and stock text views of one detail row to a FzDetailAdapter.ViewHolder.
 * unbind nulls those fields, and it may run only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzDetailAdapter.ViewHolder target;

  public FzDetailAdapter$ViewHolder_ViewBinding(FzDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_Color, "field 'tvColor'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_Spec, "field 'tvSpec'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_Storage, "field 'tvStorage'", TextView.class);
  }

  @Override
  public void unbind() {
    FzDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvSpec = null;
    target.tvStorage = null;
  }
}
