/*
 * Fills the view fields of a GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder. Seven
 * TextViews and one RelativeLayout are looked up by id under the row view and cast to their
 * declared types. unbind releases the holder and nulls those fields, and a second call throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsNewZhidiaoRukuedProductListLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder target;

  public GoodsNewZhidiaoRukuedProductListLandAdapter$ViewHolder_ViewBinding(GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvProductName'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_good_barcode, "field 'tvProductBarcode'", TextView.class);
    // tvProductDescription is bound to the tv_good_spec id, so it holds the spec text view.
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvProductDescription'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_good_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvChukuCount = Utils.findRequiredViewAsType(source, R.id.tv_chuku_count, "field 'tvChukuCount'", TextView.class);
    target.tvRukuCount = Utils.findRequiredViewAsType(source, R.id.tv_ruku_count, "field 'tvRukuCount'", TextView.class);
    target.tvDiffCount = Utils.findRequiredViewAsType(source, R.id.tv_diff_count, "field 'tvDiffCount'", TextView.class);
    // The view under ll_parent must be a RelativeLayout; a view of another class makes this lookup
    // throw, as does a missing id.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder target = this.target;
    // Since the reference is nulled just below, a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductBarcode = null;
    target.tvProductDescription = null;
    target.tvSvPStorage = null;
    target.tvChukuCount = null;
    target.tvRukuCount = null;
    target.tvDiffCount = null;
    target.llParent = null;
  }
}
