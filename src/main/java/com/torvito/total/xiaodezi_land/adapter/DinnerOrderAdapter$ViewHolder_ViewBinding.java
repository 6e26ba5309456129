/*
 * Looks up each view of a dinner-order row by resource id and stores it in the matching field of
 * DinnerOrderAdapter.ViewHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once against the row's root view, so each id must exist in the inflated layout
 * with the expected widget type. The holder reaches this class through ButterKnife.bind, which
 * finds it by the holder's binary class name plus the _ViewBinding suffix, so renaming either
 * class breaks the link. The stored target is the only state; it is set once and cleared once.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DinnerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, and that null is how a second
   * unbind is detected.
   */
  private DinnerOrderAdapter.ViewHolder target;

  public DinnerOrderAdapter$ViewHolder_ViewBinding(DinnerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view has another type, so a layout change shows up when the row is created rather than at
    // first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // The price fields are cast to PriceTextView, so the layout must declare that custom widget
    // for these ids, not a plain TextView.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
    target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);
    target.llyItem1 = Utils.findRequiredViewAsType(source, R.id.lly_item_1, "field 'llyItem1'", RelativeLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.tvFeaType = Utils.findRequiredViewAsType(source, R.id.tv_fea_type, "field 'tvFeaType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tea_Money, "field 'tvTeaMoney'", PriceTextView.class);
    target.tvDinnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_dinner_people, "field 'tvDinnerPeople'", TextView.class);
    target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
    target.llyItemTea = Utils.findRequiredViewAsType(source, R.id.lly_item_tea, "field 'llyItemTea'", LinearLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DinnerOrderAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing silently, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared; the fields are still reached
    // through the local copy.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views; the holder's View field
    // is left alone because the holder's own constructor sets it.
    target.tvName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.tvDiscountedPrice = null;
    target.llyPrice = null;
    target.tvPromotionPrice = null;
    target.tvOriginalPrice = null;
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
  }
}
