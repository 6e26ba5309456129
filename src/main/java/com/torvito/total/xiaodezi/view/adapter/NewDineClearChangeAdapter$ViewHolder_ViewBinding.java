/*
 * Connects the views of an order-line row to the fields of NewDineClearChangeAdapter.ViewHolder
 * and later clears them. The constructor resolves each id inside the row, checks the view's class
 * and stores the view. An id missing from the row, or a view of another class, therefore fails as
 * soon as the holder is built, with the quoted field name in the message. unbind clears the target
 * first, which makes a second call throw, and then nulls every field it set.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class NewDineClearChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewDineClearChangeAdapter.ViewHolder target;

  public NewDineClearChangeAdapter$ViewHolder_ViewBinding(NewDineClearChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The price fields are typed as PriceTextView, so the row layout must declare those ids with
    // that view class, not a plain TextView.
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", NiceImageView.class);
    target.tvNameLs = Utils.findRequiredViewAsType(source, R.id.tv_name_ls, "field 'tvNameLs'", TextView.class);
    target.tvCodeLs = Utils.findRequiredViewAsType(source, R.id.tv_code_ls, "field 'tvCodeLs'", TextView.class);
    target.tvNumberLs = Utils.findRequiredViewAsType(source, R.id.tv_number_ls, "field 'tvNumberLs'", TextView.class);
    target.tvUnitPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_ls, "field 'tvUnitPriceLs'", PriceTextView.class);
    target.tvVipPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_ls, "field 'tvVipPriceLs'", PriceTextView.class);
    target.tvLikeLs = Utils.findRequiredViewAsType(source, R.id.tv_like_ls, "field 'tvLikeLs'", TextView.class);
    target.tvDiscountedPriceLs = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price_ls, "field 'tvDiscountedPriceLs'", PriceTextView.class);
    target.tvMoneyLs = Utils.findRequiredViewAsType(source, R.id.tv_money_ls, "field 'tvMoneyLs'", PriceTextView.class);
    // The status icons are all plain ImageViews, and the adapter only toggles their visibility.
    target.imgTuicai = Utils.findRequiredViewAsType(source, R.id.img_tuicai, "field 'imgTuicai'", ImageView.class);
    target.imgZengcai = Utils.findRequiredViewAsType(source, R.id.img_zengcai, "field 'imgZengcai'", ImageView.class);
    target.imgHuacai = Utils.findRequiredViewAsType(source, R.id.img_huacai, "field 'imgHuacai'", ImageView.class);
    target.imgCuicai = Utils.findRequiredViewAsType(source, R.id.img_cuicai, "field 'imgCuicai'", ImageView.class);
    target.imgJiaoqi = Utils.findRequiredViewAsType(source, R.id.img_jiaoqi, "field 'imgJiaoqi'", ImageView.class);
    target.imgDengjiao = Utils.findRequiredViewAsType(source, R.id.img_dengjiao, "field 'imgDengjiao'", ImageView.class);
    // lly_item_lishi is checked as a RelativeLayout while the other containers are LinearLayouts,
    // and each type has to match the row layout file.
    target.llyItemLishi = Utils.findRequiredViewAsType(source, R.id.lly_item_lishi, "field 'llyItemLishi'", RelativeLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.tvFeaType = Utils.findRequiredViewAsType(source, R.id.tv_fea_type, "field 'tvFeaType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDinnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_dinner_people, "field 'tvDinnerPeople'", TextView.class);
    target.tvTeaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tea_Money, "field 'tvTeaMoney'", PriceTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llyItemTea = Utils.findRequiredViewAsType(source, R.id.lly_item_tea, "field 'llyItemTea'", LinearLayout.class);
    // llyItem is the row body whose background the adapter swaps to mark the highlighted row.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its views can still be
    // nulled after this.target becomes null.
    NewDineClearChangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referring to the row views once it is unbound.
    target.imgGood = null;
    target.tvNameLs = null;
    target.tvCodeLs = null;
    target.tvNumberLs = null;
    target.tvUnitPriceLs = null;
    target.tvVipPriceLs = null;
    target.tvLikeLs = null;
    target.tvDiscountedPriceLs = null;
    target.tvMoneyLs = null;
    target.imgTuicai = null;
    target.imgZengcai = null;
    target.imgHuacai = null;
    target.imgCuicai = null;
    target.imgJiaoqi = null;
    target.imgDengjiao = null;
    target.llyItemLishi = null;
    target.tvPackage = null;
    target.llyItemPackage = null;
    target.tvFeaType = null;
    target.tvRemark = null;
    target.tvDinnerPeople = null;
    target.tvTeaMoney = null;
    target.imgDelete = null;
    target.llyItemTea = null;
    target.llyItem = null;
  }
}
