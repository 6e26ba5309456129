/*
 * Binds the ten views of a SelfCouponAdapter.ViewHolder, including a CardView, by looking each one
 * up by id in the row view and assigning it to the holder's field. unbind reverses this by nulling
 * every field and the holder reference, and throws if it is called again afterwards. Both the
 * constructor and unbind are marked to run on the UI thread.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelfCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfCouponAdapter.ViewHolder target;

  @UiThread
  public SelfCouponAdapter$ViewHolder_ViewBinding(SelfCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw; the quoted text names the field in
    // the error message.
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponData = Utils.findRequiredViewAsType(source, R.id.tv_coupon_data, "field 'tvCouponData'", TextView.class);
    target.llCouponType = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type, "field 'llCouponType'", LinearLayout.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    target.tvDateType = Utils.findRequiredViewAsType(source, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    target.imgOutDate = Utils.findRequiredViewAsType(source, R.id.img_out_date, "field 'imgOutDate'", ImageView.class);
    // The cardView id is requested as an androidx CardView, so the layout must use that class at
    // this id or the cast check throws.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCouponAdapter.ViewHolder target = this.target;
    // Prevents a double unbind; a second call finds the reference cleared and throws rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponType = null;
    target.tvCouponData = null;
    target.llCouponType = null;
    target.tvCouponCondition = null;
    target.tvDateType = null;
    target.tvCouponName = null;
    target.tvCouponValidity = null;
    target.tvToUse = null;
    target.imgOutDate = null;
    target.cardView = null;
  }
}
