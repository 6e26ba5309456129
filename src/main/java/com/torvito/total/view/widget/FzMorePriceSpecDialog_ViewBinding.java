/*
 * Connects each view field of FzMorePriceSpecDialog to a view in a layout and later disconnects
 * it. The constructor looks up every listed id under the source view and stores the cast result
 * straight into the dialog's fields, and unbind clears the same fields again. The binder's only
 * state is the dialog reference, so the order is fixed: construct once, then call unbind at most
 * once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the view references
 * when the dialog is torn down.
 */
public class FzMorePriceSpecDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as the sign of a second
   * call.
   */
  private FzMorePriceSpecDialog target;

  /**
   * The fields are assigned directly, so the dialog's fields must be visible from this package and
   * must not be private. The source view must contain every id listed below.
   */
  public FzMorePriceSpecDialog_ViewBinding(FzMorePriceSpecDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view is not of the given class. A layout missing any of these ids therefore fails
    // here rather than later with a NullPointerException.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // Three price fields (this one, tvSelectPrice and tvPrice) are typed as PriceTextView, so the
    // views at these ids must be that class or a subclass, or the type check fails.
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
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyNum'", LinearLayout.class);
    target.llHandleContent = Utils.findRequiredViewAsType(source, R.id.ll_handle_content, "field 'llHandleContent'", LinearLayout.class);
    target.llyContent = Utils.findRequiredViewAsType(source, R.id.lly_content, "field 'llyContent'", LinearLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivShowSpec = Utils.findRequiredViewAsType(source, R.id.iv_show_spec, "field 'ivShowSpec'", ImageView.class);
    target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
    // The view at keyboard_view must likewise be a Keyboard6, not a plain View.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    // Each lookup is independent of the others, so their order does not matter; every field is set
    // before the constructor returns.
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared before the dialog's fields are
    // nulled.
    FzMorePriceSpecDialog target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so afterwards the dialog holds no view
    // references and any later read of these fields sees null.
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
    target.llyNum = null;
    target.llHandleContent = null;
    target.llyContent = null;
    target.tvSpecName = null;
    target.tvHide = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tvLoading = null;
    target.tflColor = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.rvSizeList = null;
    target.tvTip = null;
    target.ivShowSpec = null;
    target.rvPayMethodList = null;
    target.keyboardView = null;
    target.llContent = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
  }
}
