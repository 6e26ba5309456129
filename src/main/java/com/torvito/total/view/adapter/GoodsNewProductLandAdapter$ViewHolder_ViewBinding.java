/*
 * Links each view in a GoodsNewProductLandAdapter row, including the brand text, to the matching
 * ViewHolder field, and undoes that link on request. The ten lookups run once, when the holder's
 * ButterKnife.bind call creates this object; unbind releases the holder and nulls the same ten
 * fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewProductLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which makes a repeated unbind throw.
   */
  private GoodsNewProductLandAdapter.ViewHolder target;

  public GoodsNewProductLandAdapter$ViewHolder_ViewBinding(GoodsNewProductLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // using the quoted field name in the message, so adapter_new_goods_land_item must contain
    // every id looked up here.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvGoodsFirstCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_first_category, "field 'tvGoodsFirstCategory'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewProductLandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the holder.
    this.target = null;

    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsSpec = null;
    target.tvGoodsStorage = null;
    target.tvGoodsUnitPrice = null;
    target.tvGoodsFirstCategory = null;
    target.tvGoodsUnit = null;
    target.tvGoodsBrand = null;
    target.llParent = null;
  }
}
