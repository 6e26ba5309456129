/*
 * Connects the dialog's view fields to the views of a layout and releases them again. The
 * constructor finds each view by id in the given root and assigns it to the matching field of the
 * dialog. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so
 * binding fails at once instead of leaving a null field. unbind sets every field back to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TableInventoryProductSpecDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what marks the bindings as cleared.
   */
  private TableInventoryProductSpecDialog target;

  public TableInventoryProductSpecDialog_ViewBinding(TableInventoryProductSpecDialog target,
      View source) {
    this.target = target;

    // The text argument names the field in the exception message when the lookup fails.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    TableInventoryProductSpecDialog target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvStorage = null;
    target.tvUnitPrice = null;
    target.tvTotalCount = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tflColor = null;
    target.tvLoading = null;
    target.checkbox = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.btnOkSelect = null;
    target.imgClear = null;
  }
}
