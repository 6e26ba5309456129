/*
 * Connects the dialog's fields to the views in an inflated layout and releases them again. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target.
 * unbind() clears every field and can run only once per binding.
 */
package com.torvito.total.view.activity.wholesaleretail;

import android.view.View;
import android.widget.AutoCompleteTextView;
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
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WholeShowMutiUnit_ViewBinding implements Unbinder {
  private WholeShowMutiUnit target;

  /**
   * Every lookup is required, so a layout missing any of these ids or holding a view of another
   * type fails here. The field name in each message identifies the failing view.
   */
  public WholeShowMutiUnit_ViewBinding(WholeShowMutiUnit target, View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // ivFunction is bound here with the rest, so the dialog layout must contain that id as well.
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.mflMutiUnit = Utils.findRequiredViewAsType(source, R.id.mfl_muti_unit, "field 'mflMutiUnit'", TagFlowLayout.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", AutoCompleteTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.lly_num, "field 'llyNum'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", PriceTextView.class);
    target.btnOkSelect = Utils.findRequiredViewAsType(source, R.id.btnOkSelect, "field 'btnOkSelect'", Button.class);
  }

  @Override
  public void unbind() {
    WholeShowMutiUnit target = this.target;
    // A second call finds the target already cleared and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets a repeated unbind() be detected by the check above.
    this.target = null;

    // Setting each field to null lets the dialog's views be freed, and any later use of these
    // fields on the target fails.
    target.civProductImg = null;
    target.tvProductName = null;
    target.ivFunction = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.imgClose = null;
    target.mflMutiUnit = null;
    target.editNum = null;
    target.tvUnit = null;
    target.llyNum = null;
    target.rootView = null;
    target.tvTotalPrice = null;
    target.btnOkSelect = null;
  }
}
