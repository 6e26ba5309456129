/*
 * Fills the eight TextView fields of an InventoryDetailAdapter.ViewHolder from a detail row view,
 * and clears them again on unbind. The constructor looks up every id and throws if one is missing
 * or is not a TextView, so the row layout must provide all eight. unbind empties the fields and
 * may be called only once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null marks that unbind has already run.
   */
  private InventoryDetailAdapter.ViewHolder target;

  @UiThread
  public InventoryDetailAdapter$ViewHolder_ViewBinding(InventoryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_barCode, "field 'tvBarCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvDifNum = Utils.findRequiredViewAsType(source, R.id.tv_dif_num, "field 'tvDifNum'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind is rejected.
    this.target = null;

    target.tvSerialNumber = null;
    target.tvName = null;
    target.tvBarCode = null;
    target.tvPrice = null;
    target.tvCheckNum = null;
    target.tvStorage = null;
    target.tvDifNum = null;
    target.tvProfitLoss = null;
  }
}
