/*
 * Binds the taste group title, the selection count label and the TagFlowLayout of taste tags into
 * NewTasteItemAdapter.ViewHolder by id, and clears them on unbind.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewTasteItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTasteItemAdapter.ViewHolder target;

  public NewTasteItemAdapter$ViewHolder_ViewBinding(NewTasteItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The row layout must declare mfl_taste as a TagFlowLayout, or the type check here throws.
    target.mflTaste = Utils.findRequiredViewAsType(source, R.id.mfl_taste, "field 'mflTaste'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    NewTasteItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaste = null;
    target.tvSelect = null;
    target.mflTaste = null;
  }
}
