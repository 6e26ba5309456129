/*
 * Looks up the device-name TextView in a BtItemAdapter.ViewHolder's row view by resource id and
 * stores it in the holder; unbind clears that reference.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class BtItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BtItemAdapter.ViewHolder target;

  public BtItemAdapter$ViewHolder_ViewBinding(BtItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNameDevices = Utils.findRequiredViewAsType(source, R.id.tv_name_devices, "field 'tvNameDevices'", TextView.class);
  }

  @Override
  public void unbind() {
    BtItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail at once, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameDevices = null;
  }
}
