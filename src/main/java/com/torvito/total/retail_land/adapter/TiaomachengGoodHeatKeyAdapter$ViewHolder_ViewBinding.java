/*
 * Connects the four views of a heat-key row holder to their layout ids and later releases them.
 * The constructor finds each id under the source view and casts it to the field's type. unbind
 * clears the holder reference and every field, and it may run only once for each binding.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TiaomachengGoodHeatKeyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second call can be detected.
   */
  private TiaomachengGoodHeatKeyAdapter.ViewHolder target;

  public TiaomachengGoodHeatKeyAdapter$ViewHolder_ViewBinding(
      TiaomachengGoodHeatKeyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvHeatKey = Utils.findRequiredViewAsType(source, R.id.tv_heat_key, "field 'tvHeatKey'", TextView.class);
    target.tvPluCode = Utils.findRequiredViewAsType(source, R.id.tv_plu_code, "field 'tvPluCode'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiaomachengGoodHeatKeyAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeatKey = null;
    target.tvPluCode = null;
    target.tvProductName = null;
    target.llParent = null;
  }
}
