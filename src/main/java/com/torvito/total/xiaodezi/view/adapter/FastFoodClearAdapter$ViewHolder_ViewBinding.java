/*
 * Connects a FastFoodClearAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up thirteen child views by resource ID and assigns them to the holder's fields, and
 * unbind() clears those fields again. An instance keeps the holder only until unbind() is called,
 * which can succeed once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class FastFoodClearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastFoodClearAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the ID is absent from
   * source or the view is not of the given class. The quoted field name is used in that failure
   * message, so every listed ID must exist in the row layout with the matching widget type.
   */
  public FastFoodClearAdapter$ViewHolder_ViewBinding(FastFoodClearAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", PriceTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind() call throw instead of
    // running again. The holder's fields are then reset so the holder no longer references this
    // row's views.
    FastFoodClearAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGood = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvUnitPrice = null;
    target.tvLike = null;
    target.tvMoney = null;
    target.tvVipPrice = null;
    target.tvDiscountedPrice = null;
    target.tvNumber = null;
    target.tvPackage = null;
    target.imgDelete = null;
    target.llyItemPackage = null;
    target.llyItem = null;
  }
}
