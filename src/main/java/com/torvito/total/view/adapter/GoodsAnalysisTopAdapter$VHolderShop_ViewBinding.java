/*
 * Binds the shop row holder's five TextView fields to their ids in the row view and nulls them on
 * unbind; these include the stock view, which the goods row lacks. Each lookup searches under the
 * source view and fails on a missing id or on a view that is not a TextView.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsAnalysisTopAdapter$VHolderShop_ViewBinding implements Unbinder {
  private GoodsAnalysisTopAdapter.VHolderShop target;

  @UiThread
  public GoodsAnalysisTopAdapter$VHolderShop_ViewBinding(GoodsAnalysisTopAdapter.VHolderShop target,
      View source) {
    this.target = target;

    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_good_stock, "field 'tvGoodStock'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAnalysisTopAdapter.VHolderShop target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a repeated unbind hit the check above and throw,
    // rather than null the fields a second time.
    this.target = null;

    target.ivGood = null;
    target.tvProductName = null;
    target.tvGoodPrice = null;
    target.tvGoodStock = null;
    target.tvGoodCount = null;
  }
}
