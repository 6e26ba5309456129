/*
 * Exposes the views of the activity_retail_table_home layout as public final fields. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_retail_table_home, and
 * the object returned is the concrete subclass, which fills these fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take an explicit component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.WifiStateView;
import com.torvito.total.view.widget.CircleImageView;

/**
 * Abstract: this type fixes only the set of fields, while finding the views and tracking dirty
 * state are left to ActivityRetailTableHomeBindingImpl.
 */
public abstract class ActivityRetailTableHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextClock dataView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llSideMenu;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final CoordinatorLayout retailContent;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextClock timeView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final WifiStateView wifiView;

  /**
   * Only stores the views handed in, since the subclass finds them in the inflated tree.
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityRetailTableHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, TextClock dataView, CircleImageView ivAvatar,
      LinearLayout llSideMenu, LinearLayout llUser, CoordinatorLayout retailContent,
      RecyclerView rvMenuList, TextClock timeView, TextView tvRetry, TextView tvUsername,
      WifiStateView wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.dataView = dataView;
    this.ivAvatar = ivAvatar;
    this.llSideMenu = llSideMenu;
    this.llUser = llUser;
    this.retailContent = retailContent;
    this.rvMenuList = rvMenuList;
    this.timeView = timeView;
    this.tvRetry = tvRetry;
    this.tvUsername = tvUsername;
    this.wifiView = wifiView;
  }

  @NonNull
  public static ActivityRetailTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailTableHomeBinding>inflateInternal(inflater, R.layout.activity_retail_table_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailTableHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached, just as the four-argument form does
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailTableHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailTableHomeBinding>inflateInternal(inflater, R.layout.activity_retail_table_home, null, false, component);
  }

  public static ActivityRetailTableHomeBinding bind(@NonNull View view) {
    // For a layout that is already inflated, for example through setContentView; view is expected
    // to be the root of an activity_retail_table_home tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailTableHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id, so the cast narrows
    // it to this type.
    return (ActivityRetailTableHomeBinding)bind(component, view, R.layout.activity_retail_table_home);
  }
}
