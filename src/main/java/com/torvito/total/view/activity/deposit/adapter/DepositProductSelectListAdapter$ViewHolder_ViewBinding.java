/*
 * ButterKnife view binder for one deposit-product row: the constructor looks up each required
 * TextView in the row layout and stores it on the holder, and unbind() later clears those same
 * fields. It is created through ButterKnife.bind(holder, itemView) in the holder's constructor.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DepositProductSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositProductSelectListAdapter.ViewHolder target;

  @UiThread
  public DepositProductSelectListAdapter$ViewHolder_ViewBinding(DepositProductSelectListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is missing from the layout or the view is not a TextView, so a mismatched layout fails
    // when the row is inflated.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvSvPName = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_name, "field 'tvSvPName'", TextView.class);
    target.tvSvPBarcode = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_barcode, "field 'tvSvPBarcode'", TextView.class);
    target.tvSvPSpecs = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_specs, "field 'tvSvPSpecs'", TextView.class);
    target.tvDepositNum = Utils.findRequiredViewAsType(source, R.id.tv_deposit_num, "field 'tvDepositNum'", TextView.class);
    target.tvDepositAmounts = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amounts, "field 'tvDepositAmounts'", TextView.class);
    target.tvSvPUnit = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_unit, "field 'tvSvPUnit'", TextView.class);
    target.tvDepositValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_validity_date, "field 'tvDepositValidityDate'", TextView.class);
    target.tvSvRemark = Utils.findRequiredViewAsType(source, R.id.tv_sv_remark, "field 'tvSvRemark'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositProductSelectListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind() call fail loudly instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views after unbinding.
    target.tvOrderId = null;
    target.tvSvPName = null;
    target.tvSvPBarcode = null;
    target.tvSvPSpecs = null;
    target.tvDepositNum = null;
    target.tvDepositAmounts = null;
    target.tvSvPUnit = null;
    target.tvDepositValidityDate = null;
    target.tvSvRemark = null;
    target.tvDelete = null;
  }
}
