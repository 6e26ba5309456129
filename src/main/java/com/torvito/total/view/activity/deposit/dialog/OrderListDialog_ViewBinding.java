/*
 * ButterKnife view binder for OrderListDialog: the constructor looks up each required view in the
 * dialog's layout and stores it on the dialog's fields, and unbind() clears them again.
 * OrderListDialog reaches it through ButterKnife.bind(this, dialog) in show(), which runs on every
 * show, so each call makes a new binder for the same dialog object.
 */
package com.torvito.total.view.activity.deposit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OrderListDialog_ViewBinding implements Unbinder {
  private OrderListDialog target;

  /**
   * Must run on the UI thread; the source view is the dialog whose layout holds these ids.
   */
  @UiThread
  public OrderListDialog_ViewBinding(OrderListDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so a layout change that drops or retypes one of these views fails as
    // soon as the dialog is shown.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", TextView.class);
    target.relSearchGoodsList = Utils.findRequiredViewAsType(source, R.id.rel_search_goods_list, "field 'relSearchGoodsList'", RelativeLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.recyclerSelectList = Utils.findRequiredViewAsType(source, R.id.recycler_select_list, "field 'recyclerSelectList'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The checkbox is typed as AppCompatCheckBox, so the layout must use that class or a subclass.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListDialog target = this.target;
    // Clearing target first makes a second unbind() call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, every field here is null, so dialog code that still touches these views
    // would throw NullPointerException.
    target.tvTitle = null;
    target.editSearch = null;
    target.relSearchGoodsList = null;
    target.rvOrderList = null;
    target.tvSearchResult = null;
    target.recyclerSelectList = null;
    target.tvTip = null;
    target.tvCount = null;
    target.btnOk = null;
    target.imgClear = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.checkbox = null;
  }
}
