/*
 * Finds the order-number text, the date text and the parent layout of a row inside the row's root
 * view, stores them on the holder, and clears them in unbind. A missing id or a wrong view type
 * fails with the quoted field name. Calling unbind twice throws, because target is already null.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class StockNewRukuedItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockNewRukuedItemAdapter.ViewHolder target;

  public StockNewRukuedItemAdapter$ViewHolder_ViewBinding(
      StockNewRukuedItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // llParent is fetched as a RelativeLayout, so the layout's ll_parent view must be of that
    // type.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockNewRukuedItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoid = null;
    target.tvDate = null;
    target.llParent = null;
  }
}
