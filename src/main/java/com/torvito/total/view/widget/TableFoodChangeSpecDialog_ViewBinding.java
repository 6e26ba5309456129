/*
 * ButterKnife view binding for TableFoodChangeSpecDialog. The constructor assigns twenty-five
 * views found in source to the target's fields, and unbind nulls the same twenty-five. Lookups go
 * through findRequiredViewAsType, which throws when an id is absent or the view has another type,
 * naming the quoted field in the message.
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

/**
 * ButterKnife pairs this class with its target by name. Keeping the target lets unbind clear
 * exactly the fields assigned here.
 */
public class TableFoodChangeSpecDialog_ViewBinding implements Unbinder {
  private TableFoodChangeSpecDialog target;

  /**
   * Lookups run top to bottom, so one missing id aborts the bind with the fields above it already
   * set. Every target field must accept the class passed with its lookup.
   */
  public TableFoodChangeSpecDialog_ViewBinding(TableFoodChangeSpecDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    // The id and field names match here, and the quoted string is only used in the error text.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    // tvTotalPrice is typed as the robinhood TickerView, so the layout must declare that view
    // class or a subclass under this id.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The spec and charge tag groups are the zhy TagFlowLayout class, so plain layouts under these
    // ids fail the type check.
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.txtCashType = Utils.findRequiredViewAsType(source, R.id.txtCashType, "field 'txtCashType'", TextView.class);
    target.txtDiscountType = Utils.findRequiredViewAsType(source, R.id.txtDiscountType, "field 'txtDiscountType'", TextView.class);
    target.tvShowDiscount = Utils.findRequiredViewAsType(source, R.id.tv_show_discount, "field 'tvShowDiscount'", TextView.class);
    // The id ed_temp_num differs from the field name tempNum; the lookup uses the id, and the
    // message uses the field.
    target.tempNum = Utils.findRequiredViewAsType(source, R.id.ed_temp_num, "field 'tempNum'", EditText.class);
    // The taste list must be a RecyclerView under this id.
    target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    TableFoodChangeSpecDialog target = this.target;
    // unbind may run only once; the next call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled in the same order the constructor assigned them, so the target keeps no view
    // references after unbind.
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
    target.btnDelete = null;
    target.imgClear = null;
    target.txtCashType = null;
    target.txtDiscountType = null;
    target.tvShowDiscount = null;
    target.tempNum = null;
    target.rvTasteList = null;
    target.etRemark = null;
  }
}
