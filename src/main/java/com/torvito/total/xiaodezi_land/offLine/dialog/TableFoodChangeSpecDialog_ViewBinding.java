/*
 * Connects a dish-editing dialog to its layout views, covering the quantity controls, the price
 * views, the spec, taste and charge tag groups, the custom keypad and the action buttons. The
 * constructor resolves each view under the given root by id and assigns it to the dialog's field.
 * unbind nulls every field again. The fields are valid only between construction and unbind, and
 * unbind may run only once per binding object.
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

public class TableFoodChangeSpecDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its nullness is the single flag that tells unbind
   * whether clearing has already happened.
   */
  private TableFoodChangeSpecDialog target;

  /**
   * Every id must exist under source with a compatible class. A missing or mismatched view throws
   * IllegalStateException midway, so the fields assigned before that point stay set while the
   * later ones do not.
   */
  public TableFoodChangeSpecDialog_ViewBinding(TableFoodChangeSpecDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    // This id is written in camel case, like the field, unlike the snake-case ids around it. The
    // lookup depends only on the id declared in the layout, not on the field name.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    // The total is bound as a TickerView rather than a TextView, so the dialog's field must be
    // declared with a type assignable from TickerView for this assignment to compile.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The spec, taste and charge groups are each bound as a TagFlowLayout paired with its own
    // heading TextView.
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvTaste = Utils.findRequiredViewAsType(source, R.id.tv_taste, "field 'tvTaste'", TextView.class);
    target.mflTaste = Utils.findRequiredViewAsType(source, R.id.mfl_taste, "field 'mflTaste'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    // The type check applies to the Keyboard6 class, so swapping the layout element for a plain
    // view would make this lookup throw.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
    target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
    target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
    // Here the field name differs from the id ed_temp_num. Renaming the field means changing both
    // the assignment and the quoted message, while the id stays tied to the layout.
    target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first, so a repeated call hits the guard and
    // throws.
    TableFoodChangeSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the dialog's references to the view tree. Any dialog code that
    // runs after unbind sees null here.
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
    target.tvTaste = null;
    target.mflTaste = null;
    target.tvCharg = null;
    target.mflCharg = null;
    target.llyItem = null;
    target.keyboardView = null;
    target.btnOk = null;
    target.btnDelete = null;
    target.imgClear = null;
    target.txtCashType = null;
    target.txtDiscountType = null;
    target.tvShowDiscount = null;
    target.tempNum = null;
  }
}
