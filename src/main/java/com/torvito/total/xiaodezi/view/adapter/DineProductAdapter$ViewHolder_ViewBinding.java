/*
 * Connects each view field of DineProductAdapter.ViewHolder to its widget in a product row, and
 * releases those fields later. The constructor resolves nineteen views by resource ID, checking
 * each against the field's declared type. It stores the holder so that unbind can clear the same
 * nineteen fields. Construction must come before unbind, and unbind may run only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DineProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. When it is null, the binding counts as already
   * cleared.
   */
  private DineProductAdapter.ViewHolder target;

  public DineProductAdapter$ViewHolder_ViewBinding(DineProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call fails with an error naming the quoted field if the layout lacks the ID or holds a
    // view of an incompatible class. The layout IDs and the holder fields therefore have to stay
    // in step.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    // tvStorageGreen is looked up as AppCompatTextView, unlike the other text labels, to match its
    // declared field type.
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivMinNo = Utils.findRequiredViewAsType(source, R.id.iv_min_no, "field 'ivMinNo'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.btnWeighing = Utils.findRequiredViewAsType(source, R.id.btnWeighing, "field 'btnWeighing'", Button.class);
    target.imgIconWeight = Utils.findRequiredViewAsType(source, R.id.img_icon_weight, "field 'imgIconWeight'", ImageView.class);
    target.imgIconTao = Utils.findRequiredViewAsType(source, R.id.img_icon_tao, "field 'imgIconTao'", ImageView.class);
    target.rllMinqing = Utils.findRequiredViewAsType(source, R.id.rll_minqing, "field 'rllMinqing'", RelativeLayout.class);
    target.tvMinqing = Utils.findRequiredViewAsType(source, R.id.tv_minqing, "field 'tvMinqing'", TextView.class);
    target.llyMinqingTag = Utils.findRequiredViewAsType(source, R.id.lly_minqing_tag, "field 'llyMinqingTag'", LinearLayout.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    DineProductAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    // From here on, every widget field of the holder is null, and code that reads one needs a new
    // binding first.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.ivMin = null;
    target.ivMinNo = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.btnWeighing = null;
    target.imgIconWeight = null;
    target.imgIconTao = null;
    target.rllMinqing = null;
    target.tvMinqing = null;
    target.llyMinqingTag = null;
    target.tvSelectUnit = null;
  }
}
