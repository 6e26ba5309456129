/*
 * Connects the dialog's @BindView fields to views inside an inflated layout and later releases
 * them. The constructor looks up each of the eleven ids in source and assigns the result, checked
 * against the expected class, to the matching field of target. Utils.findRequiredViewAsType throws
 * when a view is missing or of another type, so the layout must contain all of them. unbind clears
 * the same fields.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class InventorySpecDialog_ViewBinding implements Unbinder {
  private InventorySpecDialog target;

  public InventorySpecDialog_ViewBinding(InventorySpecDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rll_head, "field 'rllHead'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
  }

  /**
   * The target reference is cleared before the fields, so a second unbind finds null and throws
   * instead of running twice.
   */
  @Override
  public void unbind() {
    InventorySpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so no code that touches them may run after
    // unbind.
    target.imgClose = null;
    target.tvProductName = null;
    target.tvDialogPrice = null;
    target.productImg = null;
    target.rllHead = null;
    target.ivNoData = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.btnOkSelect = null;
  }
}
