/*
 * Binds the ten TextView fields of a deposit detail row holder to views found by id in the row
 * view, and nulls them again on unbind. All lookups run in the constructor, so a layout missing
 * any of these ids fails when the holder is built, not when a row is bound. unbind may run once
 * per instance: it drops its own target reference before clearing the fields.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DepositDetailRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DepositDetailRecordAdapter.ViewHolder target;

  public DepositDetailRecordAdapter$ViewHolder_ViewBinding(DepositDetailRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to TextView. The quoted field text
    // is only used in the exception thrown when the id is absent or the view is another class.
    target.tvSerialnum = Utils.findRequiredViewAsType(source, R.id.tv_serialnum, "field 'tvSerialnum'", TextView.class);
    target.tvDepositDetailState = Utils.findRequiredViewAsType(source, R.id.tv_deposit_detail_state, "field 'tvDepositDetailState'", TextView.class);
    target.tvSvPBarcode = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_barcode, "field 'tvSvPBarcode'", TextView.class);
    target.tvSvPName = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_name, "field 'tvSvPName'", TextView.class);
    target.tvSvPSpecs = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_specs, "field 'tvSvPSpecs'", TextView.class);
    target.tvDepositNum = Utils.findRequiredViewAsType(source, R.id.tv_deposit_num, "field 'tvDepositNum'", TextView.class);
    target.tvSvPUnit = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_unit, "field 'tvSvPUnit'", TextView.class);
    target.tvSvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_sv_created_name, "field 'tvSvCreatedName'", TextView.class);
    target.tvSvCreationDate = Utils.findRequiredViewAsType(source, R.id.tv_sv_creation_date, "field 'tvSvCreationDate'", TextView.class);
    target.tvSvRemark = Utils.findRequiredViewAsType(source, R.id.tv_sv_remark, "field 'tvSvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositDetailRecordAdapter.ViewHolder target = this.target;
    // A second call ends here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialnum = null;
    target.tvDepositDetailState = null;
    target.tvSvPBarcode = null;
    target.tvSvPName = null;
    target.tvSvPSpecs = null;
    target.tvDepositNum = null;
    target.tvSvPUnit = null;
    target.tvSvCreatedName = null;
    target.tvSvCreationDate = null;
    target.tvSvRemark = null;
  }
}
