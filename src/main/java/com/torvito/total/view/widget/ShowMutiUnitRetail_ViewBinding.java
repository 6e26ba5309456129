/*
 * Connects a ShowMutiUnitRetail instance to the views of an inflated layout. The constructor looks
 * up fifteen views by resource id under the given root and stores each one, cast to its expected
 * type, in a field of the target. unbind later clears those same fields. The binding holds the
 * target only from construction until the single allowed unbind call.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShowMutiUnitRetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ShowMutiUnitRetail target;

  /**
   * Must run on the UI thread. Every lookup is a required one: if an id is absent under source, or
   * the view found there is not of the named class, ButterKnife throws with the quoted field name
   * in its message, so the layout must contain all fifteen ids.
   */
  @UiThread
  public ShowMutiUnitRetail_ViewBinding(ShowMutiUnitRetail target, View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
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

  /**
   * Subclasses that override this must call through, as the CallSuper annotation requires. The
   * target reference is read and cleared before any field is nulled, so a second call finds null
   * and throws IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowMutiUnitRetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this block runs, the target's view fields read null, and code in the target that
    // touches them after unbinding gets a NullPointerException.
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
