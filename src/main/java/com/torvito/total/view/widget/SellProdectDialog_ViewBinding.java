/*
 * Binds a SellProdectDialog's product list, close icon, total count and price texts, and print
 * button from its layout, and clears them again. The constructor finds each required view by id in
 * the source view and casts it to the declared widget type, failing if any is missing. unbind
 * nulls all five fields and throws if called a second time.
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

public class SellProdectDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null signals that the bindings are cleared.
   */
  private SellProdectDialog target;

  public SellProdectDialog_ViewBinding(SellProdectDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'recyclerView'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.btPrintProductList = Utils.findRequiredViewAsType(source, R.id.btn_print_product_list, "field 'btPrintProductList'", Button.class);
  }

  @Override
  public void unbind() {
    SellProdectDialog target = this.target;
    // A repeated unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgClose = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.btPrintProductList = null;
  }
}
