/*
 * Links each view in a GoodsNewLandSelectProductAdapter row, including the CheckBox, to the
 * matching ViewHolder field, and undoes that link on request. All eleven lookups run once, when
 * the holder's ButterKnife.bind call creates this object; unbind releases the holder and nulls the
 * same eleven fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewLandSelectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, so a second unbind call throws.
   */
  private GoodsNewLandSelectProductAdapter.ViewHolder target;

  public GoodsNewLandSelectProductAdapter$ViewHolder_ViewBinding(
      GoodsNewLandSelectProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class; the
    // quoted field text appears only in that error, so the row layout must contain all eleven ids.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_price, "field 'tvGoodsUnitPrice'", TextView.class);
    target.tvCreateData = Utils.findRequiredViewAsType(source, R.id.tv_create_data, "field 'tvCreateData'", TextView.class);
    target.tvGoodsStorage = Utils.findRequiredViewAsType(source, R.id.tv_goods_storage, "field 'tvGoodsStorage'", TextView.class);
    target.tvGoodsFirstCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_first_category, "field 'tvGoodsFirstCategory'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    // cb_check is the one view this holder binds beyond those bound for
    // GoodsNewLandProductAdapter's holder.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GoodsNewLandSelectProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding holds no reference to the holder once unbind returns.
    this.target = null;

    target.civProductImg = null;
    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsUnit = null;
    target.tvGoodsUnitPrice = null;
    target.tvCreateData = null;
    target.tvGoodsStorage = null;
    target.tvGoodsFirstCategory = null;
    target.tvGoodsSpec = null;
    target.llParent = null;
    target.cbCheck = null;
  }
}
