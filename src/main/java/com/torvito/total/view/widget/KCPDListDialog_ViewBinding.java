/*
 * Connects KCPDListDialog's view fields to the views of a given root view and later releases them.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Keeps the target only between construction and unbind(), which clears it.
 */
public class KCPDListDialog_ViewBinding implements Unbinder {
  private KCPDListDialog target;

  /**
   * Looks up each id under source and casts it to its field's type. The field description is used
   * in the error if a view is missing or of the wrong type, so a layout lacking any of these ids
   * fails here.
   */
  public KCPDListDialog_ViewBinding(KCPDListDialog target, View source) {
    this.target = target;

    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvInvnetoryNum = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_num, "field 'tvInvnetoryNum'", TextView.class);
    target.tvInvnetoryTotal = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_total, "field 'tvInvnetoryTotal'", TextView.class);
    target.tvInvnetoryBoy = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_boy, "field 'tvInvnetoryBoy'", TextView.class);
    target.tvInvnetoryDate = Utils.findRequiredViewAsType(source, R.id.tv_invnetory_date, "field 'tvInvnetoryDate'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
    target.rvKcpdList = Utils.findRequiredViewAsType(source, R.id.rv_kcpd_list, "field 'rvKcpdList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.tvAddInventory = Utils.findRequiredViewAsType(source, R.id.tv_add_inventory, "field 'tvAddInventory'", TextView.class);
    target.llyAction = Utils.findRequiredViewAsType(source, R.id.lly_action, "field 'llyAction'", LinearLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
  }

  /**
   * Nulls every bound field so the dialog no longer holds the views.
   */
  @Override
  public void unbind() {
    KCPDListDialog target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the instance cannot be unbound
    // twice.
    this.target = null;

    target.tvOrderType = null;
    target.tvInvnetoryNum = null;
    target.tvInvnetoryTotal = null;
    target.tvInvnetoryBoy = null;
    target.tvInvnetoryDate = null;
    target.llyItem = null;
    target.rvKcpdList = null;
    target.swipeRefreshLayout = null;
    target.tvApproval = null;
    target.tvAddInventory = null;
    target.llyAction = null;
    target.tvSearchResult = null;
    target.loading = null;
    target.imgClear = null;
    target.imgSearch = null;
  }
}
