/*
 * Wires the views of one dine-in order row into the fields of NewDownDineOrderAdapter.ViewHolder,
 * and later clears them. ButterKnife.bind, called from the holder's constructor, finds this class
 * by the holder's class name and runs its constructor. The constructor looks up each view by id
 * under the row's root view and stores it in the matching holder field. unbind reverses that by
 * nulling every field. unbind can succeed only once, because the first call drops the holder
 * reference that the next call checks.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewDownDineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private NewDownDineOrderAdapter.ViewHolder target;

  /**
   * Runs on the UI thread with source as the inflated row. Every lookup below is required, so the
   * constructor fails at the first id the layout lacks or whose view is of another class, and the
   * fields assigned before that point stay set.
   */
  @UiThread
  public NewDownDineOrderAdapter$ViewHolder_ViewBinding(NewDownDineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when a lookup fails; the class
    // argument is the type the found view is cast to.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.llyVip = Utils.findRequiredViewAsType(source, R.id.llyVip, "field 'llyVip'", LinearLayout.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", TextView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
    target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);
    // llyItem1 is looked up as a RelativeLayout, unlike the other containers, so the layout's
    // lly_item_1 view has to be that class or a subclass of it.
    target.llyItem1 = Utils.findRequiredViewAsType(source, R.id.lly_item_1, "field 'llyItem1'", RelativeLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.tvFeaType = Utils.findRequiredViewAsType(source, R.id.tv_fea_type, "field 'tvFeaType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tea_Money, "field 'tvTeaMoney'", TextView.class);
    target.tvDinnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_dinner_people, "field 'tvDinnerPeople'", TextView.class);
    target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
    target.llyItemTea = Utils.findRequiredViewAsType(source, R.id.lly_item_tea, "field 'llyItemTea'", LinearLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.tvOriginTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_total_price, "field 'tvOriginTotalPrice'", TextView.class);
    target.tvTotalCoupon = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon, "field 'tvTotalCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDownDineOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer points at the row's views after
    // unbinding.
    target.tvCode = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvMoney = null;
    target.tvVipPrice = null;
    target.llyVip = null;
    target.tvDiscountedPrice = null;
    target.tvSelectUnit = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.imgZengcai = null;
    target.imgDengjiao = null;
    target.llyItem1 = null;
    target.tvPackage = null;
    target.llyItemPackage = null;
    target.tvFeaType = null;
    target.tvRemark = null;
    target.tvTeaMoney = null;
    target.tvDinnerPeople = null;
    target.tvTablePeople = null;
    target.llyItemTea = null;
    target.llyItem = null;
    target.tvOriginTotalPrice = null;
    target.tvTotalCoupon = null;
  }
}
