/*
 * Wires a DinnerChangeSpecDialog to its inflated layout. The constructor finds each widget by
 * resource id under the given source view and stores it in the matching field of the dialog.
 * unbind later drops those references. The dialog's fields therefore hold views only between
 * construction of this object and the call to unbind. The dialog reference itself is also dropped
 * on unbind, which is why a second unbind fails loudly instead of doing nothing.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class DinnerChangeSpecDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. It is null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  private DinnerChangeSpecDialog target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType. It throws IllegalStateException
   * when the id is absent under source or the view cannot be cast to the given class. The quoted
   * field name only feeds that error message. If a lookup throws part way, the fields assigned
   * before it stay set on the dialog.
   */
  public DinnerChangeSpecDialog_ViewBinding(DinnerChangeSpecDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllQuactly = Utils.findRequiredViewAsType(source, R.id.rll_quactly, "field 'rllQuactly'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.rllSellPrice = Utils.findRequiredViewAsType(source, R.id.rll_sell_price, "field 'rllSellPrice'", RelativeLayout.class);
    // The total price view must be a TickerView in the layout, not a plain TextView, or the cast
    // check fails here.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TickerView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
    target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnJiaoqi = Utils.findRequiredViewAsType(source, R.id.btn_jiaoqi, "field 'btnJiaoqi'", TextView.class);
  }

  @Override
  public void unbind() {
    DinnerChangeSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind sees null and throws.
    this.target = null;

    // Nulling the 21 fields set in the constructor releases the dialog's hold on the view tree.
    // The dialog must not read these fields after this point.
    target.tvProductName = null;
    target.imgClear = null;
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
    target.llyItem = null;
    target.rvTasteList = null;
    target.etRemark = null;
    target.btnJiaoqi = null;
  }
}
