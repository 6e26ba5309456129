/*
 * Binds a CouponDetalAdapter.ViewHolder to its row. The constructor finds the date and coupon code
 * text views by id and stores them in the holder, and unbind sets both back to null.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CouponDetalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponDetalAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is missing from source or the view is not a TextView.
   */
  public CouponDetalAdapter$ViewHolder_ViewBinding(CouponDetalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDetalAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCouponCode = null;
  }
}
