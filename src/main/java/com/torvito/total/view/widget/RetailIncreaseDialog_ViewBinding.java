/*
 * Connects the view fields of RetailIncreaseDialog to the views of its layout and disconnects them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field, requiring the view to be present and of the stated type; unbind sets every field
 * back to null.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailIncreaseDialog_ViewBinding implements Unbinder {
  private RetailIncreaseDialog target;

  /**
   * The string passed with each id names the field in the error raised when a lookup fails.
   */
  public RetailIncreaseDialog_ViewBinding(RetailIncreaseDialog target, View source) {
    this.target = target;

    target.recyclerPromotion = Utils.findRequiredViewAsType(source, R.id.recycler_promotion, "field 'recyclerPromotion'", RecyclerView.class);
    target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerProduct'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tv_give_type, "field 'tvGiveType'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailIncreaseDialog target = this.target;
    // target is cleared below, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPromotion = null;
    target.recyclerProduct = null;
    target.btnClear = null;
    target.btnOk = null;
    target.imgClear = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.tvGiveType = null;
  }
}
