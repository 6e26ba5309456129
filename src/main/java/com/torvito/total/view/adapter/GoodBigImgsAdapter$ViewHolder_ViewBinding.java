/*
 * Assigns a GoodBigImgsAdapter.ViewHolder's image, delete button and RelativeLayout container from
 * the row by id, and sets them to null in unbind. It runs from ButterKnife.bind in the holder's
 * constructor, so the fields are filled before the first bind.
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

public class GoodBigImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodBigImgsAdapter.ViewHolder target;

  @UiThread
  public GoodBigImgsAdapter$ViewHolder_ViewBinding(GoodBigImgsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks the id or the view is of another type.
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llPayMethodItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_method_item, "field 'llPayMethodItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBigImgsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImg = null;
    target.ivDelete = null;
    target.llPayMethodItem = null;
  }
}
