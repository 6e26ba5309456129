/*
 * Looks up the five views ExchangeBeautyDialog uses in a source view by id, casts each one to its
 * field's type and assigns it, then nulls them again in unbind, which throws if called after the
 * target reference has been cleared.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class ExchangeBeautyDialog_ViewBinding implements Unbinder {
  private ExchangeBeautyDialog target;

  public ExchangeBeautyDialog_ViewBinding(ExchangeBeautyDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view at this id must be the project's PriceTextView, since the dialog calls parsePrice
    // on it.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", PriceTextView.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeBeautyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvMoney = null;
    target.btnNextStep = null;
    target.imgClear = null;
  }
}
