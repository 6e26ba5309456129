/*
 * Gives typed, final references to the views of the activity_peisong_all_list layout and the
 * included activity_head binding. The views are a DrawerLayout, a TabLayout, a TagFlowLayout from
 * the com.zhy flowlayout library, a RecyclerView, a SwipeRefreshLayout, an ImageView, two
 * LinearLayouts and two TextViews. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and return an object built by a concrete subclass that supplies every view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_peisong_all_list, with 10 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityPeisongAllListBinding extends ViewDataBinding {
  /**
   * A DrawerLayout, so callers can open and close the drawer through this field without a cast.
   */
  @NonNull
  public final DrawerLayout dlStockFilter;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearchDate;

  @NonNull
  public final LinearLayout llSearchOk;

  /**
   * Typed as TagFlowLayout, so the library's own methods can be called without a cast.
   */
  @NonNull
  public final TagFlowLayout mflDateType;

  @NonNull
  public final RecyclerView rvPeisongList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow field-name order, with head second after dlStockFilter. The two
   * LinearLayouts and the two TextViews share types, so swapping either pair would compile yet
   * assign the wrong views.
   */
  protected ActivityPeisongAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlStockFilter, ActivityHeadBinding head, ImageView ivNoData,
      LinearLayout llSearchDate, LinearLayout llSearchOk, TagFlowLayout mflDateType,
      RecyclerView rvPeisongList, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      TextView tvEndDate, TextView tvStartDate) {
    // The local field count goes unchanged to the base class; the eleven fields below are assigned
    // once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.dlStockFilter = dlStockFilter;
    this.head = head;
    this.ivNoData = ivNoData;
    this.llSearchDate = llSearchDate;
    this.llSearchOk = llSearchOk;
    this.mflDateType = mflDateType;
    this.rvPeisongList = rvPeisongList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityPeisongAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeisongAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent, while false only takes the parent's
    // layout parameters.
    return ViewDataBinding.<ActivityPeisongAllListBinding>inflateInternal(inflater, R.layout.activity_peisong_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeisongAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeisongAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPeisongAllListBinding>inflateInternal(inflater, R.layout.activity_peisong_all_list, null, false, component);
  }

  public static ActivityPeisongAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_peisong_all_list layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPeisongAllListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPeisongAllListBinding)bind(component, view, R.layout.activity_peisong_all_list);
  }
}
