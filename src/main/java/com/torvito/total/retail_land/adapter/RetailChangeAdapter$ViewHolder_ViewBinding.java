/*
 * Connects each view field of RetailChangeAdapter.ViewHolder to its view in an item layout, and
 * later clears those fields again. The constructor looks up every view by resource id under the
 * given root and stores it in the matching holder field. The lookup stops with an error if a view
 * is missing or is of the wrong class. unbind sets the same fields to null and drops the holder
 * reference. The constructor must run before the adapter reads any holder field, and unbind can
 * succeed only once for each binding.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Keeps the holder between binding and unbind; a null target means the bindings were already
 * cleared.
 */
public class RetailChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and set to null by the first unbind call, so this binding never
   * refers to a holder after it is released.
   */
  private RetailChangeAdapter.ViewHolder target;

  /**
   * Fills every view field of target from the view tree rooted at source, one lookup per field, in
   * no required order.
   */
  public RetailChangeAdapter$ViewHolder_ViewBinding(RetailChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the id to find under source, a field description for the error message,
    // and the class to cast to. A missing id or a view of another class throws, so the field is
    // never left null. If a layout change drops any of these ids, binding fails for the whole row.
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
    // From here the lookups also cover the Jiacai, Ls, Lishi, package and tea groups. The adapter
    // switches these groups on and off per row, so each one must still exist in the layout even
    // when it is hidden.
    target.llyItemJiacai = Utils.findRequiredViewAsType(source, R.id.lly_item_jiacai, "field 'llyItemJiacai'", RelativeLayout.class);
    target.imgAddDengjiao = Utils.findRequiredViewAsType(source, R.id.img_add_dengjiao, "field 'imgAddDengjiao'", ImageView.class);
    target.imgAddZengcai = Utils.findRequiredViewAsType(source, R.id.img_add_zengcai, "field 'imgAddZengcai'", ImageView.class);
    target.tvNameLs = Utils.findRequiredViewAsType(source, R.id.tv_name_ls, "field 'tvNameLs'", TextView.class);
    target.tvLikeLs = Utils.findRequiredViewAsType(source, R.id.tv_like_ls, "field 'tvLikeLs'", TextView.class);
    target.tvMoneyLs = Utils.findRequiredViewAsType(source, R.id.tv_money_ls, "field 'tvMoneyLs'", TextView.class);
    target.tvNumberLs = Utils.findRequiredViewAsType(source, R.id.tv_number_ls, "field 'tvNumberLs'", TextView.class);
    target.tvVipPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_ls, "field 'tvVipPriceLs'", TextView.class);
    target.llyVipLs = Utils.findRequiredViewAsType(source, R.id.lly_vip_ls, "field 'llyVipLs'", LinearLayout.class);
    target.tvDiscountedPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price_ls, "field 'tvDiscountedPriceLs'", TextView.class);
    target.llyItemLishi = Utils.findRequiredViewAsType(source, R.id.lly_item_lishi, "field 'llyItemLishi'", RelativeLayout.class);
    target.imgTuicai = Utils.findRequiredViewAsType(source, R.id.img_tuicai, "field 'imgTuicai'", ImageView.class);
    target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
    target.imgHuacai = Utils.findRequiredViewAsType(source, R.id.img_huacai, "field 'imgHuacai'", ImageView.class);
    target.imgCuicai = Utils.findRequiredViewAsType(source, R.id.img_cuicai, "field 'imgCuicai'", ImageView.class);
    target.imgJiaoqi = Utils.findRequiredViewAsType(source, R.id.img_jiaoqi, "field 'imgJiaoqi'", ImageView.class);
    target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.tvFeaType = Utils.findRequiredViewAsType(source, R.id.tv_fea_type, "field 'tvFeaType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tea_Money, "field 'tvTeaMoney'", TextView.class);
    target.tvDinnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_dinner_people, "field 'tvDinnerPeople'", TextView.class);
    target.llyItemTea = Utils.findRequiredViewAsType(source, R.id.lly_item_tea, "field 'llyItemTea'", LinearLayout.class);
    // The row root lookup comes last; the adapter uses it to paint the selection highlight.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references so the views are no longer reachable through this
   * binding.
   */
  @Override
  public void unbind() {
    RetailChangeAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above and
    // the fields below are not touched again.
    this.target = null;

    // Every field assigned in the constructor is set back to null here. A field added to one list
    // must also be added to the other.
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
    target.llyItemJiacai = null;
    target.imgAddDengjiao = null;
    target.imgAddZengcai = null;
    target.tvNameLs = null;
    target.tvLikeLs = null;
    target.tvMoneyLs = null;
    target.tvNumberLs = null;
    target.tvVipPriceLs = null;
    target.llyVipLs = null;
    target.tvDiscountedPriceLs = null;
    target.llyItemLishi = null;
    target.imgTuicai = null;
    target.imgZengcai = null;
    target.imgHuacai = null;
    target.imgCuicai = null;
    target.imgJiaoqi = null;
    target.imgDengjiao = null;
    target.tvPackage = null;
    target.llyItemPackage = null;
    target.tvFeaType = null;
    target.tvRemark = null;
    target.tvTeaMoney = null;
    target.tvDinnerPeople = null;
    target.llyItemTea = null;
    target.llyItem = null;
  }
}
