/*
 * Binds the seven views of the label template dialog to a SelectLabelPrintModeDialog's fields, and
 * releases them on unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;

public class SelectLabelPrintModeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SelectLabelPrintModeDialog target;

  /**
   * Each view is looked up by id in source and cast to the field's type. A missing or mismatched
   * view throws, so the layout must define all seven ids.
   */
  @UiThread
  public SelectLabelPrintModeDialog_ViewBinding(SelectLabelPrintModeDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.bannerSelectMode = Utils.findRequiredViewAsType(source, R.id.banner_select_mode, "field 'bannerSelectMode'", BGABanner.class);
    target.btSelectShop = Utils.findRequiredViewAsType(source, R.id.bt_select_shop, "field 'btSelectShop'", Button.class);
    target.tvBlueToothName = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_name, "field 'tvBlueToothName'", TextView.class);
    target.tvBlueToothSetting = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_setting, "field 'tvBlueToothSetting'", TextView.class);
    target.preModel = Utils.findRequiredViewAsType(source, R.id.iv_pre_moder, "field 'preModel'", ImageView.class);
    target.nextModel = Utils.findRequiredViewAsType(source, R.id.iv_next_moder, "field 'nextModel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally before clearing the field, so its views can still be nulled.
    // Calling unbind twice throws.
    SelectLabelPrintModeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.bannerSelectMode = null;
    target.btSelectShop = null;
    target.tvBlueToothName = null;
    target.tvBlueToothSetting = null;
    target.preModel = null;
    target.nextModel = null;
  }
}
