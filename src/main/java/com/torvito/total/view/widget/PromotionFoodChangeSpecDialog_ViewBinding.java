/*
 * Wires a PromotionFoodChangeSpecDialog to its layout. The constructor looks up twenty views
 * inside a source view by resource id and stores each one in a field of the dialog. unbind later
 * sets the same twenty fields back to null. Each lookup throws an IllegalStateException naming the
 * field when the id is absent from source or the view has another class, so a layout edit fails at
 * construction rather than on first use.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PromotionFoodChangeSpecDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private PromotionFoodChangeSpecDialog target;

  /**
   * The dialog's fields are assigned directly, so they cannot be private. Renaming or retyping one
   * needs the same change here, in unbind and in the layout.
   */
  public PromotionFoodChangeSpecDialog_ViewBinding(PromotionFoodChangeSpecDialog target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    // tvTotalPrice is bound as a TickerView, so the view with this id in the layout must be that
    // class or a subclass, not a plain TextView.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    // btnDelete is the only view bound here that PromotionFoodSpecDialog_ViewBinding does not
    // bind.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromotionFoodChangeSpecDialog target = this.target;
    // target is copied to a local, checked and the field nulled before any view is cleared, so a
    // second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the dialog keeps no references to the layout views. Dialog code that
    // touches them afterwards sees null.
    target.tvProductName = null;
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
    target.tvSpec = null;
    target.mflSpec = null;
    target.tvCharg = null;
    target.mflCharg = null;
    target.btnOk = null;
    target.btnDelete = null;
    target.llyItem = null;
    target.imgClear = null;
    target.rvTasteList = null;
  }
}
