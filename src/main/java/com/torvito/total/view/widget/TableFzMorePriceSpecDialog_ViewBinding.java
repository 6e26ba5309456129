/*
 * Copies view references out of an inflated layout into the fields of a
 * TableFzMorePriceSpecDialog, then clears them again on request. The constructor takes the dialog
 * and a root view, looks up each layout id under that root, checks the view's class and writes it
 * into the matching dialog field. unbind() reverses this by nulling the same fields, and it works
 * once per binding instance. The dialog's fields are usable only between construction of this
 * object and the call to unbind().
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
 * Implements ButterKnife's Unbinder so the owner can keep this object and release every bound view
 * with one unbind() call.
 */
public class TableFzMorePriceSpecDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog while bindings are live; unbind() sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private TableFzMorePriceSpecDialog target;

  /**
   * The source view must contain every id listed below. ButterKnife's findRequiredViewAsType
   * throws IllegalStateException when an id is missing or its view is not the requested class, so
   * construction stops at the first failing lookup.
   */
  public TableFzMorePriceSpecDialog_ViewBinding(TableFzMorePriceSpecDialog target, View source) {
    this.target = target;

    // The quoted "field '...'" text is only the field description that ButterKnife puts into the
    // exception message; the lookup itself uses the R.id value.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // Requests AppCompatTextView rather than plain TextView, so the view under tv_storage_green
    // must be that class or a subclass of it.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    // The price fields ask for the app's PriceTextView, so the layout must declare those ids with
    // that custom view.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    // tvName binds R.id.tvName and the next line binds R.id.tv_name to tvPriceName; these are two
    // separate layout ids, so editing one does not affect the other.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPriceName'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
    target.llyChangePrice = Utils.findRequiredViewAsType(source, R.id.lly_changePrice, "field 'llyChangePrice'", LinearLayout.class);
    target.llProductSpecInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_spec_info, "field 'llProductSpecInfo'", LinearLayout.class);
    target.llSetPrice = Utils.findRequiredViewAsType(source, R.id.ll_set_price, "field 'llSetPrice'", LinearLayout.class);
    target.rvPayMethodList = Utils.findRequiredViewAsType(source, R.id.rv_pay_method_list, "field 'rvPayMethodList'", RecyclerView.class);
    // The on-screen keyboard is bound like any other view here, so the layout must inflate a
    // Keyboard6 under keyboard_view or construction fails.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
    target.ivShowSpec = Utils.findRequiredViewAsType(source, R.id.iv_show_spec, "field 'ivShowSpec'", ImageView.class);
    target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", PriceTextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first so the instance field can be cleared before the dialog's
    // fields are nulled.
    TableFzMorePriceSpecDialog target = this.target;
    // A second unbind() on the same instance lands here and throws, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference ensures this binding object no longer holds the dialog after
    // unbinding.
    this.target = null;

    // Nulls each field assigned in the constructor so the dialog stops holding the views; any
    // dialog code that reads these fields after unbind() will see null.
    target.productImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvStorage = null;
    target.tvUnitPrice = null;
    target.tvVipPrice = null;
    target.tvTotalCount = null;
    target.tvDialogPrice = null;
    target.swSelectOpen = null;
    target.llyColor = null;
    target.tflColor = null;
    target.loading = null;
    target.tvColor = null;
    target.tvName = null;
    target.tvPriceName = null;
    target.tvSvPStorage = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.btnOkSelect = null;
    target.imgClear = null;
    target.llyPrice = null;
    target.tvTitle = null;
    target.llyDiscount = null;
    target.llyChangePrice = null;
    target.llProductSpecInfo = null;
    target.llSetPrice = null;
    target.rvPayMethodList = null;
    target.keyboardView = null;
    target.ivShowSpec = null;
    target.tvSelectPrice = null;
    target.tvSellPrice = null;
    target.tvNum = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvUnit = null;
  }
}
