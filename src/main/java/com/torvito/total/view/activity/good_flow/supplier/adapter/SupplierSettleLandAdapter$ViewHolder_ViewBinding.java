/*
 * Binds a settlement row's five views to a SupplierSettleLandAdapter.ViewHolder and clears them
 * again. Four are TextViews and one is a PriceTextView, each found by ID in the row. unbind nulls
 * the same fields and works once, since a second call finds no target and throws.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class SupplierSettleLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the binding knows it has already been cleared.
   */
  private SupplierSettleLandAdapter.ViewHolder target;

  public SupplierSettleLandAdapter$ViewHolder_ViewBinding(
      SupplierSettleLandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSvRepaycode = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaycode, "field 'tvSvRepaycode'", TextView.class);
    // Requires the view with this ID to be a PriceTextView. A plain TextView would make this
    // lookup throw.
    target.tvSvRepaymoney = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaymoney, "field 'tvSvRepaymoney'", PriceTextView.class);
    target.tvSvRepaydate = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaydate, "field 'tvSvRepaydate'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // Unlike SupplierSettleAdapter's binding, this row has a creator-name field and no
    // LinearLayout.
    target.tvCreatebyName = Utils.findRequiredViewAsType(source, R.id.tv_createby_name, "field 'tvCreatebyName'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierSettleLandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvSvRepaycode = null;
    target.tvSvRepaymoney = null;
    target.tvSvRepaydate = null;
    target.tvRemarks = null;
    target.tvCreatebyName = null;
  }
}
