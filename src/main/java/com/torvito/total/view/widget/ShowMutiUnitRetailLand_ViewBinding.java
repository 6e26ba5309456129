/*
 * ButterKnife binding for ShowMutiUnitRetailLand, picked up by ButterKnife.bind(this, dialog)
 * through its class name. The constructor looks up each view by id in the source view and assigns
 * it, typed, to the target's field of the same name; a missing or mistyped view makes the lookup
 * fail during binding. unbind() nulls the same fields and drops the target, so it may run only
 * once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShowMutiUnitRetailLand_ViewBinding implements Unbinder {
  private ShowMutiUnitRetailLand target;

  /**
   * Every field annotated with BindView in the target is filled here; a new BindView field needs a
   * matching line in this list.
   */
  public ShowMutiUnitRetailLand_ViewBinding(ShowMutiUnitRetailLand target, View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.mflMutiUnit = Utils.findRequiredViewAsType(source, R.id.mfl_muti_unit, "field 'mflMutiUnit'", TagFlowLayout.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyNum'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard6.class);
  }

  @Override
  public void unbind() {
    ShowMutiUnitRetailLand target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so its handlers must not touch them.
    target.civProductImg = null;
    target.tvProductName = null;
    target.ivFunction = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.mflMutiUnit = null;
    target.editNum = null;
    target.tvUnit = null;
    target.llyNum = null;
    target.rootView = null;
    target.tvTotalPrice = null;
    target.btnOkSelect = null;
    target.imgClear = null;
    target.keyboardView = null;
  }
}
