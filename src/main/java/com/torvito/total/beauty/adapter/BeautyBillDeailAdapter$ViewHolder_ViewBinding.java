/*
 * Looks up the two line-item views of a BeautyBillDeailAdapter.ViewHolder by id and casts them to
 * TextView and PriceTextView, then releases them on unbind. A missing id or a wrong view class
 * fails at construction. A second unbind throws IllegalStateException, because target is nulled
 * before the fields.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BeautyBillDeailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeautyBillDeailAdapter.ViewHolder target;

  @UiThread
  public BeautyBillDeailAdapter$ViewHolder_ViewBinding(BeautyBillDeailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tvItemMoney'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    BeautyBillDeailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvItemMoney = null;
  }
}
