/*
 * Looks up twelve views in a list row by id and stores each in a field of
 * BillRecordDetailAdapter.ViewHolder, then clears those fields again in unbind. The constructor
 * fills every field at once when ButterKnife.bind runs in the ViewHolder constructor, and unbind
 * nulls them. A binding can be cleared only once: a second unbind call throws.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class BillRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row being bound until unbind runs; null means the bindings were already cleared.
   */
  private BillRecordDetailAdapter.ViewHolder target;

  public BillRecordDetailAdapter$ViewHolder_ViewBinding(BillRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view cannot be cast,
    // and the quoted text names the field in that error. So the row layout must contain all twelve
    // ids with matching view types.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    // These three ids are cast to PriceTextView, so in the layout they must be that widget and not
    // a plain TextView.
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
    // The target is copied into a local and the field is nulled first, so any later unbind call
    // hits the null check and throws.
    BillRecordDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the views after unbinding.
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
