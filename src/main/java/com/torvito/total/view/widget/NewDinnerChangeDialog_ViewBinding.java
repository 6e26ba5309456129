/*
 * Fills each view field of NewDinnerChangeDialog from a source view by resource id, and nulls
 * those fields again on unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public class NewDinnerChangeDialog_ViewBinding implements Unbinder {
  private NewDinnerChangeDialog target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is missing or the
   * view has another type; the quoted field name labels that failure. showSpec triggers this on
   * every call through ButterKnife.bind.
   */
  public NewDinnerChangeDialog_ViewBinding(NewDinnerChangeDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.rgCuicai = Utils.findRequiredViewAsType(source, R.id.rg_cuicai, "field 'rgCuicai'", RadioButton.class);
    target.rgHuacai = Utils.findRequiredViewAsType(source, R.id.rg_huacai, "field 'rgHuacai'", RadioButton.class);
    target.rgJiaoqi = Utils.findRequiredViewAsType(source, R.id.rg_jiaoqi, "field 'rgJiaoqi'", RadioButton.class);
    target.rgTuicai = Utils.findRequiredViewAsType(source, R.id.rg_tuicai, "field 'rgTuicai'", RadioButton.class);
    target.rgZengcai = Utils.findRequiredViewAsType(source, R.id.rg_zengcai, "field 'rgZengcai'", RadioButton.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    NewDinnerChangeDialog target = this.target;
    // Unbinding is allowed only once, because the target is cleared below and a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null until the next binding, so handlers that touch
    // them must not run in between.
    target.tvProductName = null;
    target.imgClose = null;
    target.tvSellPrice = null;
    target.rllSellPrice = null;
    target.tvTotalPrice = null;
    target.txtDiscount = null;
    target.rgCuicai = null;
    target.rgHuacai = null;
    target.rgJiaoqi = null;
    target.rgTuicai = null;
    target.rgZengcai = null;
    target.btnOk = null;
  }
}
