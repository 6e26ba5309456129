/*
 * Connects the six view fields of a RetailSpecAdapter.ViewHolder to views found by id in the size
 * row layout, and sets them back to null in unbind. Each lookup fails when the id is missing or
 * the view has a different class. The layout must therefore hold all six ids with these widget
 * types.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value after unbind makes any later unbind call throw.
   */
  private RetailSpecAdapter.ViewHolder target;

  @UiThread
  public RetailSpecAdapter$ViewHolder_ViewBinding(RetailSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    // This field keeps its underscore name because the holder declares it that way, and the lookup
    // must match the field.
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is rejected by the check above.
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.tv_sv_p_storage = null;
  }
}
