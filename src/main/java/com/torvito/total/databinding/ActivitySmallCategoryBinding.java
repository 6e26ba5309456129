/*
 * Holds typed references to the small category layout's views, including the binding of its
 * included header, and offers static entry points that inflate or bind that layout. The protected
 * constructor stores the views its subclass has located. The inflate overloads without a component
 * take DataBindingUtil's default and forward to the deprecated overloads, which call
 * inflateInternal with this layout's id. bind does the same for a view that is already inflated.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_small_category, with 5 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySmallCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCategory;

  /**
   * Unlike the other fields, head is the included layout's binding rather than a view, and its own
   * fields reach the header's views.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBigCategory;

  /**
   * Views arrive from the subclass in parameter order, so the order here and the order of its
   * casts must agree.
   */
  protected ActivitySmallCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddCategory, ActivityHeadBinding head, ImageView ivNodata,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvBigCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCategory = fabAddCategory;
    this.head = head;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBigCategory = tvBigCategory;
  }

  @NonNull
  public static ActivitySmallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation of this layout, cast to this type.
    return ViewDataBinding.<ActivitySmallCategoryBinding>inflateInternal(inflater, R.layout.activity_small_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivitySmallCategoryBinding>inflateInternal(inflater, R.layout.activity_small_category, null, false, component);
  }

  public static ActivitySmallCategoryBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_small_category layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySmallCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallCategoryBinding)bind(component, view, R.layout.activity_small_category);
  }
}
