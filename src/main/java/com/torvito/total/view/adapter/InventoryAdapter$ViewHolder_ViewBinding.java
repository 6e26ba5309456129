/*
 * Binds the eight view fields of the inventory record row holder to views looked up by id in the
 * row layout, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an IllegalStateException naming the quoted field
 * when the id is absent or the view has a different type.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InventoryAdapter.ViewHolder target;

  public InventoryAdapter$ViewHolder_ViewBinding(InventoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvInvnetoryNum = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_num, "field 'tvInvnetoryNum'", TextView.class);
    target.tvInvnetoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_status, "field 'tvInvnetoryStatus'", TextView.class);
    target.tvInvnetoryBoy = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_boy, "field 'tvInvnetoryBoy'", TextView.class);
    target.tvCheckrange = Utils.findRequiredViewAsType(source, R.id.tv_checkrange, "field 'tvCheckrange'", TextView.class);
    target.tvInvnetoryDate = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_date, "field 'tvInvnetoryDate'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
    target.imageTip = Utils.findRequiredViewAsType(source, R.id.image_tip, "field 'imageTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    InventoryAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated call throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvInvnetoryNum = null;
    target.tvInvnetoryStatus = null;
    target.tvInvnetoryBoy = null;
    target.tvCheckrange = null;
    target.tvInvnetoryDate = null;
    target.llyItem = null;
    target.imageTip = null;
  }
}
