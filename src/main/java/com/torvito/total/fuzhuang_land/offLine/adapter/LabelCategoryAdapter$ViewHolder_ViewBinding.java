/*
 * Wires a LabelCategoryAdapter.ViewHolder's three view fields to views found by id in its row, and
 * clears them again on unbind. unbind works only once: it nulls target first, so a second call
 * throws.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class LabelCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabelCategoryAdapter.ViewHolder target;

  @UiThread
  public LabelCategoryAdapter$ViewHolder_ViewBinding(LabelCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row layout, and the quoted field name
    // is used in that error message.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
  }
}
