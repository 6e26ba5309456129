/*
 * Binds FZMorePrintingAdapter.ViewHolder fields to the views of one print-list row, and releases
 * them again. The constructor and unbind() touch the same twelve fields in the same order,
 * matching the holder's @BindView declarations.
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

public class FZMorePrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FZMorePrintingAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of a different class makes construction fail,
   * naming the quoted field.
   */
  public FZMorePrintingAdapter$ViewHolder_ViewBinding(FZMorePrintingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", PriceTextView.class);
    target.rllHead = Utils.findRequiredViewAsType(source, R.id.rllHead, "field 'rllHead'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rllMain = Utils.findRequiredViewAsType(source, R.id.rllMain, "field 'rllMain'", RelativeLayout.class);
  }

  /**
   * Detaches the holder first so a repeated call throws IllegalStateException instead of clearing
   * fields twice.
   */
  @Override
  public void unbind() {
    FZMorePrintingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.rllHead = null;
    target.checkbox = null;
    target.tvColor = null;
    target.tvName = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rllMain = null;
  }
}
