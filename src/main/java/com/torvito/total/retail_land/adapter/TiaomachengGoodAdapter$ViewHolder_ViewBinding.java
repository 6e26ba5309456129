/*
 * Binds the seven view fields of a TiaomachengGoodAdapter.ViewHolder from an inflated row, and
 * clears them again. The constructor finds each view by id in source and casts it to the field
 * type, throwing if one is absent. unbind nulls them all and can run only once, since a second
 * call finds target already cleared and throws.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TiaomachengGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiaomachengGoodAdapter.ViewHolder target;

  public TiaomachengGoodAdapter$ViewHolder_ViewBinding(TiaomachengGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPluCode = Utils.findRequiredViewAsType(source, R.id.tv_plu_code, "field 'tvPluCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // llParent is the only field cast to LinearLayout; all the others are TextViews.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiaomachengGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPluCode = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvUnitPrice = null;
    target.tvYouxiaoqi = null;
    target.tvDelete = null;
    target.llParent = null;
  }
}
