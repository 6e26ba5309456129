/*
 * Binds a MemberCouponAdapter.ViewHolder's coupon view and five text fields to the views with
 * matching ids in a row, and nulls them on unbind. The constructor does all lookups once, and
 * unbind is allowed only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.CouponView;

public class MemberCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberCouponAdapter.ViewHolder target;

  /**
   * Each field is found by id under source and cast to its declared type, CouponView included. A
   * missing id makes ButterKnife's Utils throw, naming the quoted field.
   */
  public MemberCouponAdapter$ViewHolder_ViewBinding(MemberCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.couponView = Utils.findRequiredViewAsType(source, R.id.couponView, "field 'couponView'", CouponView.class);
    target.tvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tvFuhao'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponCost = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cost, "field 'tvCouponCost'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCouponAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponView = null;
    target.tvFuhao = null;
    target.tvCouponMoney = null;
    target.tvCouponCost = null;
    target.tvCouponValidity = null;
    target.tvDiscount = null;
  }
}
