/*
 * Binds the seven views a SelectSellerDialog uses (a title, two lists, a clear label, a clear
 * icon, an OK button and a loading panel) to that dialog's fields, and later clears them. The
 * constructor looks up each view by resource id inside the given source view and casts it to the
 * expected widget type; ButterKnife fails at that point if a required view is missing. Each
 * binding can be unbound only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectSellerDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs; null means the bindings were already cleared.
   */
  private SelectSellerDialog target;

  public SelectSellerDialog_ViewBinding(SelectSellerDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerWorker = Utils.findRequiredViewAsType(source, R.id.recycler_worker, "field 'recyclerWorker'", RecyclerView.class);
    target.recyclerSelectWorker = Utils.findRequiredViewAsType(source, R.id.recycler_select_worker, "field 'recyclerSelectWorker'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectSellerDialog target = this.target;
    // A second unbind on the same binding throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // dialog alive.
    this.target = null;

    target.tvTitle = null;
    target.recyclerWorker = null;
    target.recyclerSelectWorker = null;
    target.tvClear = null;
    target.btnOk = null;
    target.imgClear = null;
    target.loading = null;
  }
}
