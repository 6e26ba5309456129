/*
 * Binds each view field of an ExchangeTableFzSpecDialog to a view looked up by id in a source
 * view, and clears those fields again. The constructor runs each lookup with
 * Utils.findRequiredViewAsType, which checks that the view exists and has the requested class,
 * then stores it on the target. unbind drops the target reference and nulls the same fields. The
 * constructor has to run before unbind, and unbind works only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.torvito.total.fuzhuang_land.dialog;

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
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExchangeTableFzSpecDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get the views. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private ExchangeTableFzSpecDialog target;

  /**
   * source must contain every id below. A missing view, or one of another class, makes
   * findRequiredViewAsType throw, and the quoted text names the field in that error. Fields
   * assigned before the failing lookup stay set.
   */
  public ExchangeTableFzSpecDialog_ViewBinding(ExchangeTableFzSpecDialog target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // This lookup uses AppCompatTextView rather than TextView, so the view with this id must be of
    // that class or a subclass.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    // The three price views are looked up as PriceTextView, so the layout must use that class for
    // tv_unit_price, tv_vip_price and tv_dialog_price.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_price, "field 'tvDialogPrice'", PriceTextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.llyColor = Utils.findRequiredViewAsType(source, R.id.llyColor, "field 'llyColor'", RelativeLayout.class);
    target.tflColor = Utils.findRequiredViewAsType(source, R.id.tfl_color, "field 'tflColor'", TagFlowLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rvSizeList = Utils.findRequiredViewAsType(source, R.id.rv_size_list, "field 'rvSizeList'", RecyclerView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be cleared before the fields, and a
    // second unbind then throws instead of nulling fields again.
    ExchangeTableFzSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views the dialog still points to. This list must name the
    // same fields as the constructor, or some views stay referenced after unbind.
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
    target.tvSvPStorage = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rvSizeList = null;
    target.btnOkSelect = null;
    target.imgClear = null;
  }
}
