/*
 * Exposes the views of the activity_new_stock_remind_land layout as final public fields. Unlike
 * the other reminder layout, it has no nested header binding: the toolbar, search field, scan
 * image, search text and warehouse text are plain views here. It also adds a check-all CheckBox
 * and a FloatingActionButton. The subclass constructor assigns each field exactly once. The static
 * inflate and bind overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.activity_new_stock_remind_land
 * to ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityNewStockRemindLandBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  /**
   * Project widget type; the subclass casts slot 3 to ClearEditText, so the layout must declare
   * that class for editSearch.
   */
  @NonNull
  public final ClearEditText editSearch;

  /**
   * Material floating action button, cast from slot 19 by the subclass.
   */
  @NonNull
  public final FloatingActionButton fabToBuhuo;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivUnitPrice;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final RelativeLayout rlUnitPrice;

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRemindStockList;

  /**
   * Toolbar from slot 1; here it is part of this layout itself, not of an included header.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0 because every field is a plain view. The other twenty arguments are stored unchanged in this
   * order, which the subclass must match.
   */
  protected ActivityNewStockRemindLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckAll, ClearEditText editSearch,
      FloatingActionButton fabToBuhuo, ImageView imgScan, ImageView ivNoData, ImageView ivStorage,
      ImageView ivUnitPrice, LinearLayout llHeadLayout, LinearLayout llScreenPic,
      SwipeRefreshLayout refresh, RelativeLayout rlStorage, RelativeLayout rlUnitPrice,
      CoordinatorLayout rootView, RecyclerView rvRemindStockList, Toolbar toolbar, TextView tvSearch,
      TextView tvStorage, TextView tvTitle2, TextView tvUnitPrice, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.editSearch = editSearch;
    this.fabToBuhuo = fabToBuhuo;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.ivStorage = ivStorage;
    this.ivUnitPrice = ivUnitPrice;
    this.llHeadLayout = llHeadLayout;
    this.llScreenPic = llScreenPic;
    this.refresh = refresh;
    this.rlStorage = rlStorage;
    this.rlUnitPrice = rlUnitPrice;
    this.rootView = rootView;
    this.rvRemindStockList = rvRemindStockList;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvStorage = tvStorage;
    this.tvTitle2 = tvTitle2;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWarehouse = tvWarehouse;
  }

  @NonNull
  public static ActivityNewStockRemindLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockRemindLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockRemindLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_remind_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStockRemindLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockRemindLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument overload but with an explicit
    // component.
    return ViewDataBinding.<ActivityNewStockRemindLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_remind_land, null, false, component);
  }

  public static ActivityNewStockRemindLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockRemindLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_new_stock_remind_land;
    // the library result is cast to this type.
    return (ActivityNewStockRemindLandBinding)bind(component, view, R.layout.activity_new_stock_remind_land);
  }
}
