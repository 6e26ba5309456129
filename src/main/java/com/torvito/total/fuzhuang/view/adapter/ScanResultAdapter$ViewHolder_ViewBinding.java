/*
 * Connects nine view fields of a ScanResultAdapter.ViewHolder to views found by id in the scan
 * result row, and clears them again in unbind. The fields include the built-in Keyboard3 keypad, a
 * SwitchCompat and the confirm button. Each lookup with findRequiredViewAsType fails when the id
 * is missing or the view is of another class. The inflated row must therefore provide every id
 * with exactly these widget types.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class ScanResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is reset to null by unbind, which lets a repeated unbind be
   * detected.
   */
  private ScanResultAdapter.ViewHolder target;

  @UiThread
  public ScanResultAdapter$ViewHolder_ViewBinding(ScanResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The keypad must be a Keyboard3 instance, since the holder field is declared with that type.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", Keyboard3.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.swSelectOpen = Utils.findRequiredViewAsType(source, R.id.sw_select_open, "field 'swSelectOpen'", SwitchCompat.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    // The confirm button id uses camel case, unlike most ids here, and must match the layout
    // exactly.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultAdapter.ViewHolder target = this.target;
    // Unbinding twice throws an IllegalStateException instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardView = null;
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvStorage = null;
    target.swSelectOpen = null;
    target.imgClear = null;
    target.tvSurplus = null;
    target.btnOk = null;
  }
}
