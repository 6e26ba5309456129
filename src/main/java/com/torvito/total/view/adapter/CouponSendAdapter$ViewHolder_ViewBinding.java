/*
 * Binds the nine views of a coupon-send row into a CouponSendAdapter.ViewHolder by looking up each
 * id in the row view, and clears those fields again on unbind. The constructor fills the holder's
 * fields and keeps a reference to the holder. unbind reads and nulls that reference before
 * clearing the fields, so a second unbind throws instead of doing nothing.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.couponview.CouponView;

public class CouponSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private CouponSendAdapter.ViewHolder target;

  @UiThread
  public CouponSendAdapter$ViewHolder_ViewBinding(CouponSendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source lacks the id or the view has another class, so
    // the row layout must contain every id listed here with a matching widget type.
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponCost = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cost, "field 'tvCouponCost'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.couponView2 = Utils.findRequiredViewAsType(source, R.id.coupon_view2, "field 'couponView2'", CouponView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // setData writes through these fields, so it must not be called on this holder after unbind.
    target.tvCouponMoney = null;
    target.tvCouponCost = null;
    target.tvCouponCondition = null;
    target.tvCouponValidity = null;
    target.tvCouponType = null;
    target.rlContent = null;
    target.tvSurplus = null;
    target.checkbox = null;
    target.couponView2 = null;
  }
}
