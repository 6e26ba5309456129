/*
 * Connects each view field of DineOrderAdapter.ViewHolder to its widget in a cart row, and later
 * releases those fields. The constructor looks up ten views by resource ID and casts each one to
 * the field's declared type. unbind clears the same ten fields. Construction has to come first,
 * and unbind can run only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class DineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards, which is how a second unbind
   * is detected.
   */
  private DineOrderAdapter.ViewHolder target;

  public DineOrderAdapter$ViewHolder_ViewBinding(DineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this ID and a compatible type. The quoted field name is the
    // label used in the error raised when the view is missing or of another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.rlyItem = Utils.findRequiredViewAsType(source, R.id.rly_item, "field 'rlyItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DineOrderAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's widget fields are null, and code that reads them needs a new binding
    // first.
    target.tvName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.tvSelectUnit = null;
    target.rlyItem = null;
  }
}
