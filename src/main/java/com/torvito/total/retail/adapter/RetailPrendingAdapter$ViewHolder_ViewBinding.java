/*
 * Finds the order-number text, the time text and the item background layout in one pending-order
 * row by resource ID, and stores them in the holder's fields; unbind clears them once.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailPrendingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailPrendingAdapter.ViewHolder target;

  @UiThread
  public RetailPrendingAdapter$ViewHolder_ViewBinding(RetailPrendingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a wrong view type makes the lookup throw, naming the field.
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RetailPrendingAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDanhao = null;
    target.tvShijian = null;
    target.llyItem = null;
  }
}
