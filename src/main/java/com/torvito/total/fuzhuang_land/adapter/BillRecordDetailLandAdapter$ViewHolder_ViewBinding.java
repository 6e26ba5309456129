/*
 * Binds each view field of the bill-detail row holder to its widget in the inflated item layout,
 * and clears those fields again when unbinding. The constructor finds every id under source and
 * casts it to the field's type. unbind first detaches the holder reference and then nulls every
 * field, so a second call throws instead of running twice.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class BillRecordDetailLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is set to null on unbind, which is how a finished
   * binding is recognised.
   */
  private BillRecordDetailLandAdapter.ViewHolder target;

  @UiThread
  public BillRecordDetailLandAdapter$ViewHolder_ViewBinding(BillRecordDetailLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given class. A missing id or a
    // widget of the wrong type makes the constructor throw an exception that names the quoted
    // field, so the layout and the field declarations must stay in step.
    target.llyOperating = Utils.findRequiredViewAsType(source, R.id.lly_operating, "field 'llyOperating'", LinearLayout.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    // These three fields must be PriceTextView because the adapter calls parsePrice and showSymbol
    // on them.
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", PriceTextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
    target.btnReturnGoods = Utils.findRequiredViewAsType(source, R.id.btn_return_goods, "field 'btnReturnGoods'", TextView.class);
    target.btnExchangeGoods = Utils.findRequiredViewAsType(source, R.id.btn_exchange_goods, "field 'btnExchangeGoods'", TextView.class);
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.img_order_type, "field 'imgOrderType'", ImageView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordDetailLandAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the row's views while the holder object itself may still
    // be referenced elsewhere.
    target.llyOperating = null;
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
    target.tvBarcode = null;
  }
}
