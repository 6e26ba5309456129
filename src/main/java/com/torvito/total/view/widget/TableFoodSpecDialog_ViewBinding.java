/*
 * Wires the views of a product-spec dialog layout into the fields of a TableFoodSpecDialog, and
 * later releases them. The constructor looks up each view by id under the given root view and
 * stores it in the matching field of the target. unbind clears those same fields. The constructor
 * runs once per instance, and unbind may follow only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TableFoodSpecDialog_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind, then null; the null value also marks the bindings as
   * already cleared.
   */
  private TableFoodSpecDialog target;

  /**
   * Every lookup is required. If an id is missing under view, or the view found there is not of
   * the requested class, ButterKnife throws IllegalStateException with the quoted field
   * description in its message. The layout must therefore contain all 24 ids. A failure part way
   * leaves the earlier fields already assigned.
   */
  public TableFoodSpecDialog_ViewBinding(TableFoodSpecDialog target, View view) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(view, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(view, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(view, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(view, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    // The total price is bound as a TickerView rather than a TextView, so the dialog's
    // tvTotalPrice field must have a type that a TickerView can be assigned to.
    target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(view, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(view, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.mflSpec = Utils.findRequiredViewAsType(view, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(view, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(view, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(view, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(view, R.id.keyboard_view, "field 'keyboardView'", com.torvito.total.utils.keyboard.Keyboard6.class);
    target.btnOk = Utils.findRequiredViewAsType(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.txtCashType = Utils.findRequiredViewAsType(view, R.id.txtCashType, "field 'txtCashType'", TextView.class);
    target.txtDiscountType = Utils.findRequiredViewAsType(view, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
    target.tvShowDiscount = Utils.findRequiredViewAsType(view, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
    // The id ed_temp_num feeds the field tempNum, so the id and the field name differ here.
    target.tempNum = Utils.findRequiredViewAsType(view, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.rvTasteList = Utils.findRequiredViewAsType(view, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call then finds null and throws, instead of clearing the fields twice.
    TableFoodSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the dialog's references to the layout's views. Every field
    // assigned in the constructor is cleared here, in the same order.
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
    target.mflSpec = null;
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
    target.rvTasteList = null;
  }
}
