/*
 * Connects the row views of a stock-in record item to the fields of
 * GoodsNewRukuedItemAdapter.ViewHolder, and clears them again on unbind. The constructor runs from
 * ButterKnife.bind in the holder's constructor and finds each view by id within the row.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewRukuedItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private GoodsNewRukuedItemAdapter.ViewHolder target;

  public GoodsNewRukuedItemAdapter$ViewHolder_ViewBinding(GoodsNewRukuedItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if an id is absent from the row or its view is
    // not of the requested class.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewRukuedItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.tvState = null;
    target.ivState = null;
    target.tvNoid = null;
    target.tvCreateTime = null;
    target.tvNumber = null;
    target.llParent = null;
  }
}
