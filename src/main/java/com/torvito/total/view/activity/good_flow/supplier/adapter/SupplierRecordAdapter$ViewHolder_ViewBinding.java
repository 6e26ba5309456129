/*
 * Binds the seven text views of a supplier record row to the fields of a
 * SupplierRecordAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * ID inside the row and stores it on the holder. unbind nulls those same fields and works once per
 * binding, because a second call finds no target and throws.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SupplierRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is what marks the binding as
   * cleared.
   */
  private SupplierRecordAdapter.ViewHolder target;

  public SupplierRecordAdapter$ViewHolder_ViewBinding(SupplierRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that ID or the view is not
    // a TextView, so the row layout and the holder must declare the same IDs.
    target.tvSvPcNoid = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_noid, "field 'tvSvPcNoid'", TextView.class);
    target.tvSvPcCdate = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_cdate, "field 'tvSvPcCdate'", TextView.class);
    target.tvSvPcNote = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_note, "field 'tvSvPcNote'", TextView.class);
    target.tvSvPcTotal = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_total, "field 'tvSvPcTotal'", TextView.class);
    target.tvSvPcCosts = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_costs, "field 'tvSvPcCosts'", TextView.class);
    target.tvSvPcRealpay = Utils.findRequiredViewAsType(source, R.id.tv_sv_pc_realpay, "field 'tvSvPcRealpay'", TextView.class);
    target.tvSvPrTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_sv_pr_totalnum, "field 'tvSvPrTotalnum'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierRecordAdapter.ViewHolder target = this.target;
    // A second unbind lands here, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.tvSvPcNoid = null;
    target.tvSvPcCdate = null;
    target.tvSvPcNote = null;
    target.tvSvPcTotal = null;
    target.tvSvPcCosts = null;
    target.tvSvPcRealpay = null;
    target.tvSvPrTotalnum = null;
  }
}
