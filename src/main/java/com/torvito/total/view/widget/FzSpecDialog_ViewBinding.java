/*
 * Binds the views of an FzSpecDialog layout to that dialog's fields, and later clears them. The
 * constructor looks up each id under the source view and casts the view to the field's type.
 * Utils.findRequiredViewAsType fails when an id is absent or its view has another type, and it
 * names the field in the message. unbind sets every bound field back to null so the views can be
 * released; the constructor must have run first, and only one unbind is allowed.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class FzSpecDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards, which is what unbind checks to detect a second
   * call.
   */
  private FzSpecDialog target;

  /**
   * source must be the root that contains every id below; each view is looked up once here, so the
   * fields keep pointing at this layout's views until unbind.
   */
  public FzSpecDialog_ViewBinding(FzSpecDialog target, View source) {
    this.target = target;

    // The string argument is only used in the error message when the lookup or cast fails, so a
    // layout change shows up as a named field.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // Both price fields (here and tvPrice) are cast to PriceTextView, so the layout must declare
    // that class at tv_dialog_price and tv_price or binding fails.
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before touching the fields makes a repeated
    // unbind throw instead of quietly clearing again.
    FzSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty fields the constructor set; after this, any code in FzSpecDialog that
    // reads them gets null.
    target.imgClose = null;
    target.tvTip = null;
    target.tvProductName = null;
    target.tvDialogPrice = null;
    target.productImg = null;
    target.rllHead = null;
    target.tvSpecName = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tvLoading = null;
    target.tflColor = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
    target.tvHide = null;
  }
}
