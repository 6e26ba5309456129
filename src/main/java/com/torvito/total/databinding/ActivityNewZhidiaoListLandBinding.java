/*
 * Offers static ways to inflate activity_new_zhidiao_list_land or attach to a view that already
 * holds it, and exposes its views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind, whose result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_zhidiao_list_land, with 5 view fields and the included
 * head_land_1. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewZhidiaoListLandBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddZhidiao;

  /**
   * Binding of the included layout; the Impl registers it as contained and forwards invalidation,
   * the lifecycle owner and execution to it.
   */
  @NonNull
  public final HeadLand1Binding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the references; _localFieldCount goes to ViewDataBinding as the number of observed
   * fields, which the Impl sets to 1 for head.
   */
  protected ActivityNewZhidiaoListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddZhidiao, HeadLand1Binding head, ImageView ivNoData,
      LinearLayout llTemp, RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddZhidiao = fabAddZhidiao;
    this.head = head;
    this.ivNoData = ivNoData;
    this.llTemp = llTemp;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityNewZhidiaoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoListLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZhidiaoListLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoListLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_list_land, null, false, component);
  }

  public static ActivityNewZhidiaoListLandBinding bind(@NonNull View view) {
    // Passes the default component to the overload that performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_list_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoListLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZhidiaoListLandBinding)bind(component, view, R.layout.activity_new_zhidiao_list_land);
  }
}
