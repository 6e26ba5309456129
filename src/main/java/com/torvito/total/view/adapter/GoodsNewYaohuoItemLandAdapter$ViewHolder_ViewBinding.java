/*
 * Binds the nine view fields of GoodsNewYaohuoItemLandAdapter's row holder to views found by id in
 * the row, and clears them again. ButterKnife.bind in the holder's constructor runs this
 * constructor, which assigns every field. unbind may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewYaohuoItemLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, so a second unbind throws IllegalStateException.
   */
  private GoodsNewYaohuoItemLandAdapter.ViewHolder target;

  public GoodsNewYaohuoItemLandAdapter$ViewHolder_ViewBinding(GoodsNewYaohuoItemLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the TextView or
    // LinearLayout named here. So the row layout must hold all nine ids.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHandPeople = Utils.findRequiredViewAsType(source, R.id.tv_hand_people, "field 'tvHandPeople'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewYaohuoItemLandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvSupplier = null;
    target.tvTotalMoney = null;
    target.tvNoid = null;
    target.tvCreateTime = null;
    target.tvWareHouse = null;
    target.tvState = null;
    target.tvHandPeople = null;
    target.tvHandle = null;
    target.llParent = null;
  }
}
