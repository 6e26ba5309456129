/*
 * Copies the four @BindView fields of SelectPayMethodDialog from a root view by resource id and
 * clears them on unbind. ButterKnife's findRequiredViewAsType throws an exception naming the field
 * when an id is absent or has another view type.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectPayMethodDialog_ViewBinding implements Unbinder {
  private SelectPayMethodDialog target;

  public SelectPayMethodDialog_ViewBinding(SelectPayMethodDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
    target.btSaveDraft = Utils.findRequiredViewAsType(source, R.id.bt_save_draft, "field 'btSaveDraft'", Button.class);
    target.btCompleteStock = Utils.findRequiredViewAsType(source, R.id.bt_complete_stock, "field 'btCompleteStock'", Button.class);
  }

  @Override
  public void unbind() {
    SelectPayMethodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvPayMethod = null;
    target.btSaveDraft = null;
    target.btCompleteStock = null;
  }
}
