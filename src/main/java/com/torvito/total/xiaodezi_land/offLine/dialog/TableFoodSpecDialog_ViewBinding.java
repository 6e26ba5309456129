/*
 * Connects a dialog's widget fields to views found by id inside a given source view, and later
 * clears them again. The constructor looks up each id and casts the match to the field's widget
 * type. It keeps the dialog so that unbind can null every field the constructor set. The
 * constructor must run before the dialog reads any of these fields, and unbind works only once for
 * each binding.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TableFoodSpecDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. It stays set until unbind, and null means the bindings
   * are already cleared.
   */
  private TableFoodSpecDialog target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or its view has a different
   * class. A layout missing, say, R.id.btn_delete fails here, not later on a null field.
   * Assignments run in order, so a throw partway leaves the earlier fields already set on the
   * dialog.
   */
  public TableFoodSpecDialog_ViewBinding(TableFoodSpecDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    // This is bound as a TickerView, not a TextView, so the dialog's tvTotalPrice field must have
    // a type that accepts TickerView.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
    target.mflTaste = Utils.findRequiredViewAsType(source, R.id.mfl_taste, "field 'mflTaste'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
    target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
    target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
    // The field name tempNum differs from the id ed_temp_num. The quoted text names the field and
    // is used only in the lookup's failure message.
    target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the fields below are still reached
    // through it.
    TableFoodSpecDialog target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to the views. Any access to them after
    // unbind sees null.
    target.tvProductName = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rllQuactly = null;
    target.tvSellPrice = null;
    target.tvTotalPrice = null;
    target.txtDiscount = null;
    target.rllSellPrice = null;
    target.tvSpec = null;
    target.tvTaste = null;
    target.mflTaste = null;
    target.tvCharg = null;
    target.mflCharg = null;
    target.llyItem = null;
    target.keyboardView = null;
    target.btnOk = null;
    target.imgClear = null;
    target.txtCashType = null;
    target.txtDiscountType = null;
    target.tvShowDiscount = null;
    target.tempNum = null;
    target.btnDelete = null;
  }
}
