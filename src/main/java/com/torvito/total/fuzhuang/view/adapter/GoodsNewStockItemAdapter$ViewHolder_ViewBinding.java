/*
 * Connects a purchase-order row holder's fields to the views of its inflated row. The constructor
 * finds each of the eight views by id and casts it. The unbind method nulls them all once, and
 * throws if called again.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewStockItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which marks the bindings as cleared.
   */
  private GoodsNewStockItemAdapter.ViewHolder target;

  @UiThread
  public GoodsNewStockItemAdapter$ViewHolder_ViewBinding(GoodsNewStockItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view's type does not match.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_ware_house, "field 'tvWareHouse'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNewStockItemAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.tvTotalMoney = null;
    target.tvNoid = null;
    target.tvCreateTime = null;
    target.tvWareHouse = null;
    target.ivState = null;
    target.llParent = null;
    target.rlLayout = null;
  }
}
