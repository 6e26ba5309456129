/*
 * Binds a settlement row's views to a SupplierSettleAdapter.ViewHolder and clears them on unbind.
 * Four text fields, one of them a PriceTextView, plus one LinearLayout are looked up by ID in the
 * row. unbind nulls the same five fields and throws if it is called a second time.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class SupplierSettleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SupplierSettleAdapter.ViewHolder target;

  public SupplierSettleAdapter$ViewHolder_ViewBinding(SupplierSettleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSvRepaycode = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaycode, "field 'tvSvRepaycode'", TextView.class);
    // This lookup requires a PriceTextView, not a plain TextView, so the layout must use that
    // class for this ID.
    target.tvSvRepaymoney = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaymoney, "field 'tvSvRepaymoney'", PriceTextView.class);
    target.tvSvRepaydate = Utils.findRequiredViewAsType(source, R.id.tv_sv_repaydate, "field 'tvSvRepaydate'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The only lookup typed as a LinearLayout. It throws if the view with this ID is not one.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierSettleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any further unbind fails at the check above.
    this.target = null;

    target.tvSvRepaycode = null;
    target.tvSvRepaymoney = null;
    target.tvSvRepaydate = null;
    target.tvRemarks = null;
    target.llyItem = null;
  }
}
