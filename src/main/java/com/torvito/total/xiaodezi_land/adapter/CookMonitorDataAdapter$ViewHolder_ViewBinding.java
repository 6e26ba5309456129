/*
 * Finds the eight TextViews of a print-monitor row in the row view by id and stores them in the
 * holder's fields, including tv_order_num under the field tvOrderNun. unbind clears them and
 * throws if called again.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CookMonitorDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CookMonitorDataAdapter.ViewHolder target;

  public CookMonitorDataAdapter$ViewHolder_ViewBinding(CookMonitorDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
    target.tvPrintStatus = Utils.findRequiredViewAsType(source, R.id.tv_print_status, "field 'tvPrintStatus'", TextView.class);
    // The field keeps the spelling tvOrderNun while the layout id is tv_order_num; both must match
    // the holder for the lookup to succeed.
    target.tvOrderNun = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNun'", TextView.class);
    target.tvPrintTime = Utils.findRequiredViewAsType(source, R.id.tv_print_time, "field 'tvPrintTime'", TextView.class);
    target.tvPrintType = Utils.findRequiredViewAsType(source, R.id.tv_print_type, "field 'tvPrintType'", TextView.class);
    target.tvPrintTableName = Utils.findRequiredViewAsType(source, R.id.tv_print_table_name, "field 'tvPrintTableName'", TextView.class);
    target.tvPrintBuda = Utils.findRequiredViewAsType(source, R.id.tv_print_buda, "field 'tvPrintBuda'", TextView.class);
  }

  @Override
  public void unbind() {
    CookMonitorDataAdapter.ViewHolder target = this.target;
    // A cleared binding cannot be unbound twice; the check comes before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvPrintName = null;
    target.tvPrintStatus = null;
    target.tvOrderNun = null;
    target.tvPrintTime = null;
    target.tvPrintType = null;
    target.tvPrintTableName = null;
    target.tvPrintBuda = null;
  }
}
