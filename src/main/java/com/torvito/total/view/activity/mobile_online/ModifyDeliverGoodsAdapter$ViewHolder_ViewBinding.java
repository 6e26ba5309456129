/*
 * Binds the views of one ModifyDeliverGoodsAdapter row to its ViewHolder fields in ButterKnife's
 * generated form, and clears them again in unbind.
 */
package com.torvito.total.view.activity.mobile_online;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class ModifyDeliverGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModifyDeliverGoodsAdapter.ViewHolder target;

  public ModifyDeliverGoodsAdapter$ViewHolder_ViewBinding(ModifyDeliverGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id or the view has another type,
    // findRequiredViewAsType throws an exception whose message names the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);

    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);

    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'goodsUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyDeliverGoodsAdapter.ViewHolder target = this.target;
    // unbind may run once per binding. A second call throws because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.civProductImg = null;

    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductSpec = null;
    target.tvProductCount = null;
    target.goodsUnit = null;
  }
}
