/*
 * Binds the six view fields of the stock-check order row holder to views found by id in the row
 * layout and clears them on unbind. A missing or wrongly typed view makes
 * Utils.findRequiredViewAsType fail with the quoted field name in the message.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryByPDPHAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; null after unbind.
   */
  private InventoryByPDPHAdapter.ViewHolder target;

  public InventoryByPDPHAdapter$ViewHolder_ViewBinding(InventoryByPDPHAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvInvnetoryNum = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_num, "field 'tvInvnetoryNum'", TextView.class);
    target.tvInvnetoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_status, "field 'tvInvnetoryStatus'", TextView.class);
    target.tvInvnetoryBoy = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_boy, "field 'tvInvnetoryBoy'", TextView.class);
    target.tvInvnetoryDate = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_date, "field 'tvInvnetoryDate'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryByPDPHAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes unbind usable once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvInvnetoryNum = null;
    target.tvInvnetoryStatus = null;
    target.tvInvnetoryBoy = null;
    target.tvInvnetoryDate = null;
    target.llyItem = null;
  }
}
