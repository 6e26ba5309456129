/*
 * Connects the six view fields of a RetailMoreSpecAdapter.ViewHolder to views found by id in the
 * row root, and clears them in unbind. findRequiredViewAsType fails on a missing id or on a view
 * of another class, so the spec row layout must provide all six ids with these widget types.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailMoreSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RetailMoreSpecAdapter.ViewHolder target;

  @UiThread
  public RetailMoreSpecAdapter$ViewHolder_ViewBinding(RetailMoreSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.spec = Utils.findRequiredViewAsType(source, R.id.spec, "field 'spec'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailMoreSpecAdapter.ViewHolder target = this.target;
    // Releasing a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spec = null;
    target.tvSvPStorage = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
  }
}
