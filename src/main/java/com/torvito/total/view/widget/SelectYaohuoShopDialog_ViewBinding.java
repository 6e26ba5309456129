/*
 * Binds a SelectYaohuoShopDialog's close icon, shop list, title and select button from its layout,
 * and clears them again. The constructor finds each required view by id in the source view and
 * casts it to its widget type. unbind nulls the fields and throws if the binding has already been
 * cleared.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectYaohuoShopDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that was already cleared.
   */
  private SelectYaohuoShopDialog target;

  public SelectYaohuoShopDialog_ViewBinding(SelectYaohuoShopDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btSelectShop = Utils.findRequiredViewAsType(source, R.id.bt_select_shop, "field 'btSelectShop'", Button.class);
  }

  @Override
  public void unbind() {
    SelectYaohuoShopDialog target = this.target;
    // This guard stops a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvShopList = null;
    target.tvTitle = null;
    target.btSelectShop = null;
  }
}
