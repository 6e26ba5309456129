/*
 * Connects the views of a MoreRetailPhonePrintingAdapter row to its ViewHolder fields by id, and
 * releases them on unbind. It has no colour or size fields, so only ten views are looked up.
 */
package com.torvito.total.fuzhuang.view.adapter;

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

public class MoreRetailPhonePrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which marks the binding as spent.
   */
  private MoreRetailPhonePrintingAdapter.ViewHolder target;

  public MoreRetailPhonePrintingAdapter$ViewHolder_ViewBinding(
      MoreRetailPhonePrintingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup must find a view of the stated type under source; otherwise an exception
    // quoting the field description is thrown. The holder's View field is not set here but in its
    // own constructor.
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
    MoreRetailPhonePrintingAdapter.ViewHolder target = this.target;
    // A second unbind fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields drops the holder's references to the row views.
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
