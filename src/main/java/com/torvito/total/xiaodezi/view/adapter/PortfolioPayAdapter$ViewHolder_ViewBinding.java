/*
 * Binds the icon, label, amount and item container fields of PortfolioPayAdapter.ViewHolder to
 * views in a combined-payment row, and clears them on unbind.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PortfolioPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PortfolioPayAdapter.ViewHolder target;

  @UiThread
  public PortfolioPayAdapter$ViewHolder_ViewBinding(PortfolioPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an IllegalStateException that
    // names the quoted field.
    target.ivPayMethodImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_img, "field 'ivPayMethodImg'", ImageView.class);
    target.tvPayMethodDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_des, "field 'tvPayMethodDes'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The container is taken as a RelativeLayout here, so the row layout must use that class for
    // this id.
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llyItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioPayAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayMethodImg = null;
    target.tvPayMethodDes = null;
    target.tvMoney = null;
    target.llyItem = null;
  }
}
