/*
 * Binds the seven text views of a row to the fields of a SupplierRecordLandAdapter.ViewHolder, and
 * later clears them. The constructor finds each view by ID in the row and stores it on the holder.
 * unbind nulls the same fields and may run only once; a repeat call throws because the target is
 * already gone.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SupplierRecordLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value means this binding has already
   * been cleared.
   */
  private SupplierRecordLandAdapter.ViewHolder target;

  public SupplierRecordLandAdapter$ViewHolder_ViewBinding(SupplierRecordLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the ID is absent from the
    // row or the view is not a TextView.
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
    SupplierRecordLandAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeat call fails at the check above.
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
