/*
 * Connects each view field of a GoodsNewYaohuoItemAdapter.ViewHolder to the matching child of its
 * inflated row, and clears those fields again. The constructor looks up seven ids in the source
 * view. Each lookup is required and cast to the field's type. unbind() drops the holder reference
 * before nulling the same seven fields, so each binding object can be cleared only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewYaohuoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind(), and that null is what marks
   * the binding as cleared.
   */
  private GoodsNewYaohuoItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewYaohuoItemAdapter$ViewHolder_ViewBinding(GoodsNewYaohuoItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has
    // another class. The quoted field name is only used in that error message.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewYaohuoItemAdapter.ViewHolder target = this.target;
    // A second unbind() reaches this with a null target. It throws rather than silently nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even if a later line
    // fails.
    this.target = null;

    target.tvSupplier = null;
    target.tvTotalMoney = null;
    target.tvNoid = null;
    target.tvCreateTime = null;
    target.tvWareHouse = null;
    target.ivState = null;
    target.llParent = null;
  }
}
