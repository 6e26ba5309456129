/*
 * Binds and releases the eleven child views of one pick-up row holder. The constructor looks up
 * each view by resource id in the row's root view and stores it into the holder's package-private
 * field. unbind sets those same fields back to null. Each lookup goes through
 * Utils.findRequiredViewAsType, so a layout that lacks one of these ids, or gives it a different
 * view class, fails as soon as the holder is bound.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DepositPickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositPickUpAdapter.ViewHolder target;

  /**
   * ButterKnife.bind(this, view) in the holder's constructor finds this class by naming convention
   * and calls this constructor, so every field is filled before the holder is first bound to data.
   */
  public DepositPickUpAdapter$ViewHolder_ViewBinding(DepositPickUpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The checkbox is typed as AppCompatCheckBox and the rest as TextView, so the layout must
    // declare those classes, or subclasses of them, for these ids.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvSvPBarcode = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_barcode, "field 'tvSvPBarcode'", TextView.class);
    target.tvSvPName = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_name, "field 'tvSvPName'", TextView.class);
    target.tvSvPSpecs = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_specs, "field 'tvSvPSpecs'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvDepositSurplusAmounts = Utils.findRequiredViewAsType(source, R.id.tv_deposit_surplus_amounts, "field 'tvDepositSurplusAmounts'", TextView.class);
    target.tvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'tvPickUp'", TextView.class);
    target.tvSvPUnit = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_unit, "field 'tvSvPUnit'", TextView.class);
    target.tvDepositValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_validity_date, "field 'tvDepositValidityDate'", TextView.class);
    target.tvSvRemark = Utils.findRequiredViewAsType(source, R.id.tv_sv_remark, "field 'tvSvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag. Reading it, throwing if it is already null, and clearing
    // it before the fields means a second unbind fails loudly instead of repeating the work.
    DepositPickUpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvSvPBarcode = null;
    target.tvSvPName = null;
    target.tvSvPSpecs = null;
    target.tvStore = null;
    target.tvDepositSurplusAmounts = null;
    target.tvPickUp = null;
    target.tvSvPUnit = null;
    target.tvDepositValidityDate = null;
    target.tvSvRemark = null;
    target.tvStatus = null;
  }
}
