/*
 * Declares the typed view fields of the activity_select_message screen, including the nested head
 * binding, and the static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_message. Each bind overload ends
 * in the library's bind with that same value, so every path returns the subclass the library maps
 * to that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_select_message, with 5 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySelectMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsCard;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the subclass in
   * this package passes 1, for head, and each field is final and set once here.
   */
  protected ActivitySelectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ActivityHeadBinding head, ImageView ivNodata, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.head = head;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsCard = tabsCard;
  }

  @NonNull
  public static ActivitySelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMessageBinding>inflateInternal(inflater, R.layout.activity_select_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivitySelectMessageBinding>inflateInternal(inflater, R.layout.activity_select_message, null, false, component);
  }

  public static ActivitySelectMessageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_select_message layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySelectMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectMessageBinding)bind(component, view, R.layout.activity_select_message);
  }
}
