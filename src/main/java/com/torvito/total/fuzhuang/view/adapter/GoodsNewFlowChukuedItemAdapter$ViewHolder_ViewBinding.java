/*
 * Connects a GoodsNewFlowChukuedItemAdapter.ViewHolder's eight widget fields to views inside a
 * row, and releases them on unbind. The fields are six TextViews, an ImageView and a
 * RelativeLayout. Each id is looked up in the row and cast to the field's declared type.
 * ButterKnife's required lookup throws, naming the field, when an id is missing, so the row layout
 * must contain every one of these ids.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewFlowChukuedItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNewFlowChukuedItemAdapter.ViewHolder target;

  public GoodsNewFlowChukuedItemAdapter$ViewHolder_ViewBinding(
      GoodsNewFlowChukuedItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiaoru = Utils.findRequiredViewAsType(source, R.id.tv_diaoru, "field 'tvDiaoru'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateData = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tvCreateData'", TextView.class);
    target.tvDiaochu = Utils.findRequiredViewAsType(source, R.id.tv_diaochu, "field 'tvDiaochu'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewFlowChukuedItemAdapter.ViewHolder target = this.target;
    // Nulling this.target first makes the binding single-use: a repeat unbind hits the null check
    // and throws instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiaoru = null;
    target.tvState = null;
    target.tvNoid = null;
    target.tvCreateData = null;
    target.tvDiaochu = null;
    target.tvNumber = null;
    target.ivState = null;
    target.llParent = null;
  }
}
