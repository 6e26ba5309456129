/*
 * Connects PayDialog's five view fields to views found by id under a source view, and clears them
 * on unbind. The ProgressBar with id progress is assigned to the field named loading. A missing id
 * or a wrong view type makes the lookup fail, and unbind may run only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
    target.btnPortfolioPayment = Utils.findRequiredViewAsType(source, R.id.btn_portfolio_payment, "field 'btnPortfolioPayment'", TextView.class);
  
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvPayMethodList = null;
    target.btnPortfolioPayment = null;
 
    target.tvTry = null;
    target.loading = null;
  }
}
