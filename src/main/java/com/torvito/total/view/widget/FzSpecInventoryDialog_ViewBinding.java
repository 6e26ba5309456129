/*
 * Binds the views of the dialog_fz_inventory_spec layout to FzSpecInventoryDialog's fields and
 * clears them again. ButterKnife.bind(this, view) in showSpec creates this binding, so each
 * showSpec points the dialog's fields at the newly inflated views. Each id is looked up under the
 * source view and cast to the field's type, and a missing or mistyped view fails with the field
 * named in the message. unbind sets the fields back to null, and a second unbind throws.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FzSpecInventoryDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is the guard against clearing twice.
   */
  private FzSpecInventoryDialog target;

  public FzSpecInventoryDialog_ViewBinding(FzSpecInventoryDialog target, View source) {
    this.target = target;

    // Binds the sixteen fields marked with BindView in the dialog, including checkbox and rlySize,
    // which the other dialog's binding lacks.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    // productImg must be a RoundedImageView in the layout, matching the field's declared type.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    // tvLoading and tflColor are among the fields set here, so tflColor turns non-null here, which
    // updateColorList relies on.
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rlySize = Utils.findRequiredViewAsType(source, R.id.rly_size, "field 'rlySize'", RelativeLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    FzSpecInventoryDialog target = this.target;
    // Clearing this.target before the fields makes any later unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields read null until the next bind, so handlers that still
    // fire would find no views.
    target.imgClose = null;
    target.tvProductName = null;
    target.tvDialogPrice = null;
    target.productImg = null;
    target.rllHead = null;
    target.tvSpecName = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tvLoading = null;
    target.tflColor = null;
    target.checkbox = null;
    target.llyNum = null;
    target.rlySize = null;
    target.rvSizeList = null;
    target.tvQuantity = null;
    target.btnOkSelect = null;
  }
}
