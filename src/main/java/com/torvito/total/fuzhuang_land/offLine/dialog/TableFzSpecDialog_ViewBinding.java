/*
 * Looks up each widget of TableFzSpecDialog in the given root view, stores it in the dialog's
 * fields, and clears those fields again in unbind. The constructor is marked for the UI thread and
 * takes the dialog's content view as source. Every lookup is required: an absent id, or a view of
 * another class, stops binding with an exception that names the field. unbind works once; a second
 * call throws, because the first call sets target to null.
 */
package com.torvito.total.fuzhuang_land.offLine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of TableFzSpecDialog (dialog_fz_table_spec) and clears them again on unbind.
 */
public class TableFzSpecDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which also marks this binding as already
   * cleared.
   */
  private TableFzSpecDialog target;

  @UiThread
  public TableFzSpecDialog_ViewBinding(TableFzSpecDialog target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. The quoted string names the field in
    // the error raised when the view is absent or of the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // This id must be an AppCompatTextView in the layout, not a plain TextView, or the type check
    // fails.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // The unit price, dialog price and VIP price views must be declared as PriceTextView in the
    // layout for their ids to bind.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // The product image must be a RoundedImageView, and the colour tags must be a TagFlowLayout.
    // Changing either class in the layout breaks this lookup.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    // The selection switch is bound as SwitchCompat, so a framework Switch in the layout would
    // fail the cast.
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFzSpecDialog target = this.target;
    // Guards against a second unbind, because target is null only after an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps access to the dialog while the field is cleared, which marks this
    // binding as used.
    this.target = null;

    // Nulling each view field lets the views be freed while the dialog object lives on. Any code
    // that reads these fields after unbind gets null.
    target.tvName = null;
    target.tvColor = null;
    target.llyNum = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvProductName = null;
    target.tvUnitPrice = null;
    target.llyColor = null;
    target.tflColor = null;
    target.rvSizeList = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.tvDialogPrice = null;
    target.tvTotalCount = null;
    target.btnOkSelect = null;
    target.imgClear = null;
    target.productImg = null;
    target.tvStorage = null;
    target.tvVipPrice = null;
    target.swSelectOpen = null;
    target.tvSvPStorage = null;
  }
}
