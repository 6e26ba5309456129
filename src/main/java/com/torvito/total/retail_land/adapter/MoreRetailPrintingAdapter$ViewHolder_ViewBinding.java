/*
 * Binds the views of one spec row in the printing list into the holder fields, by id and type, and
 * clears them again in unbind(). Besides the name, price, image and checkbox, it fetches the minus
 * button, count text and plus button the adapter uses to edit the print quantity, and the layouts
 * that contain them.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class MoreRetailPrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). The null check there turns a repeated
   * unbind into an IllegalStateException.
   */
  private MoreRetailPrintingAdapter.ViewHolder target;

  public MoreRetailPrintingAdapter$ViewHolder_ViewBinding(MoreRetailPrintingAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw here, before the holder is
    // used.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rllHead, "field 'rllHead'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllMain = Utils.findRequiredViewAsType(source, R.id.rllMain, "field 'rllMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreRetailPrintingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even though the holder object
    // itself stays alive.
    this.target = null;

    target.productImg = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.rllHead = null;
    target.checkbox = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rllMain = null;
  }
}
