/*
 * Wires the five TextView fields of a goods row holder to their views in the row layout, and
 * clears them again on unbind. The constructor looks up each id under the source view and casts it
 * to TextView. It fails if a view is missing or has another type. Unbind drops the holder
 * reference first, so a second call throws instead of running twice.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsAnalysisTopAdapter$VHolderGoods_ViewBinding implements Unbinder {
  private GoodsAnalysisTopAdapter.VHolderGoods target;

  @UiThread
  public GoodsAnalysisTopAdapter$VHolderGoods_ViewBinding(GoodsAnalysisTopAdapter.VHolderGoods target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error that is raised when the id is absent.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvStrokeCount = Utils.findRequiredViewAsType(source, R.id.tv_stroke_count, "field 'tvStrokeCount'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAnalysisTopAdapter.VHolderGoods target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivGood = null;
    target.tvProductName = null;
    target.tvGoodPrice = null;
    target.tvStrokeCount = null;
    target.tvGoodCount = null;
  }
}
