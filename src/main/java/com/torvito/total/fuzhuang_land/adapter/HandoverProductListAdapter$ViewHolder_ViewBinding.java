/*
 * Connects a HandoverProductListAdapter.ViewHolder to the name, count and price text views of one
 * product row: the constructor looks each one up by id in the row view, and unbind sets them back
 * to null.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class HandoverProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandoverProductListAdapter.ViewHolder target;

  /**
   * A missing id or a view of another type fails here, while the holder is being built, rather
   * than later in onBindViewHolder.
   */
  @UiThread
  public HandoverProductListAdapter$ViewHolder_ViewBinding(
      HandoverProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandoverProductListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;
  }
}
