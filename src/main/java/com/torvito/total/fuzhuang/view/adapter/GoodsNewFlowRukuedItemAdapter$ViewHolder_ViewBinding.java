/*
 * Connects a GoodsNewFlowRukuedItemAdapter.ViewHolder's five widget fields, four TextViews and one
 * ImageView, to views inside a row, and releases them on unbind. Each id is looked up in the row
 * and cast to its field type. ButterKnife's required lookup throws with the field name when an id
 * is missing.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowRukuedItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewFlowRukuedItemAdapter.ViewHolder target;

  public GoodsNewFlowRukuedItemAdapter$ViewHolder_ViewBinding(
      GoodsNewFlowRukuedItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsNewFlowRukuedItemAdapter.ViewHolder target = this.target;
    // Because this.target is cleared first, unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetName = null;
    target.tvSourceName = null;
    target.ivState = null;
    target.tvNoid = null;
    target.tvCreateTime = null;
  }
}
