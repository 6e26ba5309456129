/*
 * Fills each view field of a NewOnlineOrderGoodsAdapter.ViewHolder from one order-goods row and
 * later clears those fields again. The constructor looks up every id under the source view with
 * Utils.findRequiredViewAsType. That call fails at once if an id is absent or of another view
 * class, so a layout mismatch surfaces when the holder is built rather than when a row is bound.
 * unbind() drops the holder reference and then nulls each field, and it may run only once per
 * binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewOnlineOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; set by the constructor and set to null by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private NewOnlineOrderGoodsAdapter.ViewHolder target;

  /**
   * Must run on the UI thread; the quoted description passed with each lookup names the field in
   * the error raised when a view is missing or has the wrong type.
   */
  @UiThread
  public NewOnlineOrderGoodsAdapter$ViewHolder_ViewBinding(NewOnlineOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount_type, "field 'tvGoodsDiscountType'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_discount, "field 'tvGoodsDiscount'", TextView.class);
    target.tvGoodsChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_change_money, "field 'tvGoodsChangeMoney'", TextView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
    target.tvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    target.tvAction3 = Utils.findRequiredViewAsType(source, R.id.tv_action_3, "field 'tvAction3'", TextView.class);
    target.tvAction4 = Utils.findRequiredViewAsType(source, R.id.tv_action_4, "field 'tvAction4'", TextView.class);
    // Container that the adapter shows or hides as one unit to control the third and fourth action
    // buttons together.
    target.ll34 = Utils.findRequiredViewAsType(source, R.id.ll_3_4, "field 'll34'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOnlineOrderGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, so double release shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding is marked spent from here on.
    this.target = null;

    // Nulling every field lets the holder stop keeping the row's views reachable.
    target.tvGoodsName = null;
    target.llInfo = null;
    target.tvGoodsSpec = null;
    target.tvGoodsNum = null;
    target.tvGoodsUnit = null;
    target.tvGoodsDiscountType = null;
    target.tvGoodsUnitPrice = null;
    target.tvGoodsTotalPrice = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsDiscount = null;
    target.tvGoodsChangeMoney = null;
    target.tvAction1 = null;
    target.tvAction2 = null;
    target.tvAction3 = null;
    target.tvAction4 = null;
    target.ll34 = null;
  }
}
