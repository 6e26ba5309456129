/*
 * Looks up each view of a sales-analysis goods row in the given source view and stores it in the
 * matching field of the VHolderGoods holder, then clears those fields again in unbind. The
 * holder's fields are usable only between the constructor and unbind.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SellsAnalysisDetailAdapter$VHolderGoods_ViewBinding implements Unbinder {
  private SellsAnalysisDetailAdapter.VHolderGoods target;

  @UiThread
  public SellsAnalysisDetailAdapter$VHolderGoods_ViewBinding(
      SellsAnalysisDetailAdapter.VHolderGoods target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has another type.
    // The quoted field name is used only in that error message.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodCode = Utils.findRequiredViewAsType(source, R.id.tv_good_code, "field 'tvGoodCode'", TextView.class);
    target.tvCostObject = Utils.findRequiredViewAsType(source, R.id.tv_cost_object, "field 'tvCostObject'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.tvGoodSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_good_subtotal, "field 'tvGoodSubtotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SellsAnalysisDetailAdapter.VHolderGoods target = this.target;
    // The target is nulled before its fields so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvProductName = null;
    target.tvGoodCode = null;
    target.tvCostObject = null;
    target.tvDate = null;
    target.tvUnitPrice = null;
    target.tvGoodCount = null;
    target.tvGoodSubtotal = null;
  }
}
