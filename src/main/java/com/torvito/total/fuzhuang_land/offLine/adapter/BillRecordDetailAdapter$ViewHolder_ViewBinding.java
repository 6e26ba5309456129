/*
 * Binds the eleven views of a bill-detail row to the matching fields of
 * BillRecordDetailAdapter.ViewHolder and clears them again. The constructor looks up each view by
 * id inside the row view and casts it to the field's type. unbind drops its holder reference
 * before nulling every field, so the bindings can be cleared exactly once.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private BillRecordDetailAdapter.ViewHolder target;

  @UiThread
  public BillRecordDetailAdapter$ViewHolder_ViewBinding(BillRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type; the quoted field name only goes into that error message.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    // The three price fields need PriceTextView, not a plain TextView, because the adapter calls
    // parsePrice and showSymbol on them.
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", PriceTextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
    target.btnReturnGoods = Utils.findRequiredViewAsType(source, R.id.btn_return_goods, "field 'btnReturnGoods'", TextView.class);
    target.btnExchangeGoods = Utils.findRequiredViewAsType(source, R.id.btn_exchange_goods, "field 'btnExchangeGoods'", TextView.class);
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.img_order_type, "field 'imgOrderType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently nulling fields of a holder that may already
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the holder is no longer reachable from this object even
    // while its fields are being reset.
    this.target = null;

    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.tvYouhui = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
    target.btnReturnGoods = null;
    target.btnExchangeGoods = null;
    target.imgOrderType = null;
  }
}
