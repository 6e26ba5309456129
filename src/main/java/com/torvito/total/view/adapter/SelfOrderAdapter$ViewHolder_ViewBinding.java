/*
 * Binds the six views of a SelfOrderAdapter.ViewHolder by id from the row view, setting each
 * holder field, and clears them again in unbind. unbind nulls the holder reference first, so a
 * second call throws IllegalStateException instead of clearing the fields again.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelfOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfOrderAdapter.ViewHolder target;

  @UiThread
  public SelfOrderAdapter$ViewHolder_ViewBinding(SelfOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is absent from the layout or its view is not the requested class; the string
    // names the field in that error.
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLike = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.ivMin = null;
    target.ivPlus = null;
  }
}
