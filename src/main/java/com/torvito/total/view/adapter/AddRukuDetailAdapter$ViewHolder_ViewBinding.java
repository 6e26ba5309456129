/*
 * Binds the seven views of one goods-detail row to the fields of AddRukuDetailAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view under the given source view by
 * resource id and checks its type; ButterKnife's Utils fails with an exception if an id is absent
 * or the view has another type. unbind nulls the same fields so the holder no longer refers to
 * them, and it can succeed only once per binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class AddRukuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set by the constructor and nulled by unbind, so null marks a binding
   * that is already cleared.
   */
  private AddRukuDetailAdapter.ViewHolder target;

  public AddRukuDetailAdapter$ViewHolder_ViewBinding(AddRukuDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'goodsCode'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnit'", TextView.class);
    target.goodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_price, "field 'goodsPurchasePrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    AddRukuDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsCode = null;
    target.goodsUnit = null;
    target.goodsPurchasePrice = null;
    target.goodsNum = null;
    target.tvGoodsTotalPrice = null;
    target.civProductImg = null;
  }
}
