/*
 * Connects DinnerChangeDialog's annotated view fields to the views inside a source View. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which casts to the field's
 * declared type and uses the given field name in its error when the view is missing or of another
 * type. unbind sets the same 18 fields back to null and can run only once per binding.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public class DinnerChangeDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private DinnerChangeDialog target;

  /**
   * Each lookup searches the source view's hierarchy, so it must already contain the dialog's
   * layout; the dialog binds right after show for this reason.
   */
  public DinnerChangeDialog_ViewBinding(DinnerChangeDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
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

  /**
   * Clears the target first, so a second call finds null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    DinnerChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is nulled so the dialog object no longer keeps those views reachable.
    target.tvProductName = null;
    target.imgClose = null;
    target.tvSelectUnit = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rllQuactly = null;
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
