/*
 * Connects a FzWholeMorePriceSpecDialog to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each widget by resource id inside the given source view and stores
 * it directly in the dialog's package-visible fields. unbind sets every one of those fields back
 * to null and can run only once. So the binding must be created after the layout exists and before
 * the dialog touches any of these fields, and the fields must not be read after unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FzWholeMorePriceSpecDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private FzWholeMorePriceSpecDialog target;

  /**
   * Each lookup is required. ButterKnife's findRequiredViewAsType throws an IllegalStateException
   * naming the quoted field if the id is absent from source or the view is not of the requested
   * class. A layout change that removes or retypes one of these ids therefore fails here, not
   * later through a null field.
   */
  public FzWholeMorePriceSpecDialog_ViewBinding(FzWholeMorePriceSpecDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // Price views are bound as the custom PriceTextView, so the layout must declare that widget
    // type at tv_dialog_price, tv_select_price and tv_price.
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", PriceTextView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.llySellPrice = Utils.findRequiredViewAsType(source, R.id.lly_sell_price, "field 'llySellPrice'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
    // The field llyTotalNum is taken from id lly_num, while llyNum below is taken from the
    // separate id llyNum; the two ids name different views.
    target.llyTotalNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyTotalNum'", LinearLayout.class);
    target.llHandleContent = Utils.findRequiredViewAsType(source, R.id.ll_handle_content, "field 'llHandleContent'", LinearLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
    // keyboardView must be the app's Keyboard6 widget; any other view at this id fails the type
    // check.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // This id keeps its capital Q, tv_Quantity, and must match the layout exactly.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
    target.ivShowSpec = Utils.findRequiredViewAsType(source, R.id.iv_show_spec, "field 'ivShowSpec'", ImageView.class);
  }

  /**
   * Clears the target reference first and then each view field, so the dialog stops holding its
   * views; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    FzWholeMorePriceSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. This list must stay in step with the
    // constructor whenever a field is added or removed.
    target.imgClose = null;
    target.tvProductName = null;
    target.tvDialogPrice = null;
    target.productImg = null;
    target.rllHead = null;
    target.tvName = null;
    target.tvSelectPrice = null;
    target.llyPrice = null;
    target.tvDiscount = null;
    target.llyDiscount = null;
    target.tvSellPrice = null;
    target.llySellPrice = null;
    target.tvNum = null;
    target.tvProductUnit = null;
    target.llyTotalNum = null;
    target.llHandleContent = null;
    target.tvSpecName = null;
    target.tvHide = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tvLoading = null;
    target.tflColor = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.tvTip = null;
    target.svContent = null;
    target.rvPayMethodList = null;
    target.keyboardView = null;
    target.llContent = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
    target.ivShowSpec = null;
  }
}
