/*
 * Connects the views of an FzWholeSpecDialog layout to the dialog's fields and later clears them.
 * The constructor finds each view by id inside the source view with Utils.findRequiredViewAsType
 * and stores it on the target. unbind sets the same fields back to null. The two lists must stay
 * in step: a field added to one needs a matching line in the other.
 */
package com.torvito.total.view.widget.wholesale;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FzWholeSpecDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind. A null value means the bindings have already been cleared.
   */
  private FzWholeSpecDialog target;

  @UiThread
  public FzWholeSpecDialog_ViewBinding(FzWholeSpecDialog target, View source) {
    this.target = target;

    // Each lookup expects the view to exist and to have the given class. The quoted field text
    // names the field in the error raised when the lookup fails.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    // llyColor is looked up as a RelativeLayout, so the view with that id in the layout must be
    // one.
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
  @CallSuper
  public void unbind() {
    FzWholeSpecDialog target = this.target;
    // A second unbind throws here. The target is copied to a local before the field is cleared so
    // the view fields below can still be reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the dialog's references to the inflated views after unbind.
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
