/*
 * Fills a GoodImgsAdapter.ViewHolder's image, delete button and RelativeLayout container from the
 * row by id, and sets them to null in unbind. ButterKnife.bind in the holder's constructor drives
 * it, so the fields are set before any bind.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodImgsAdapter.ViewHolder target;

  @UiThread
  public GoodImgsAdapter$ViewHolder_ViewBinding(GoodImgsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at once if the row lacks the id or holds a view of another type.
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llPayMethodItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llPayMethodItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodImgsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind succeeds; the cleared target makes a repeated call throw.
    this.target = null;

    target.ivGoodImg = null;
    target.ivDelete = null;
    target.llPayMethodItem = null;
  }
}
