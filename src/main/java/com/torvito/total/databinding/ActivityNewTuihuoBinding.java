/*
 * Holds typed references to the views of the activity_new_tuihuo layout, so callers can reach them
 * without findViewById. Callers get an instance from one of the inflate overloads, or attach it to
 * an existing tree with bind. Each path hands this layout's id to ViewDataBinding, which builds
 * the concrete subclass and runs the protected constructor. The head field holds the included
 * header as its own binding rather than a plain view, so that nested binding is refreshed along
 * with this one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_new_tuihuo, with 4 view fields and the included
 * activity_head_return. Field names follow the view ids; the Impl class passes the views in field-
 * name order.
 */
public abstract class ActivityNewTuihuoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddTuihuo;

  @NonNull
  public final ActivityHeadReturnBinding head;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvTuihuoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only subclasses call this, after the view tree has been mapped; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityNewTuihuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddTuihuo, ActivityHeadReturnBinding head, LinearLayout llNoDataShow,
      RecyclerView rvTuihuoList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddTuihuo = fabAddTuihuo;
    this.head = head;
    this.llNoDataShow = llNoDataShow;
    this.rvTuihuoList = rvTuihuoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityNewTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null the XML
    // root's layout params are not applied.
    return ViewDataBinding.<ActivityNewTuihuoBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTuihuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree; the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityNewTuihuoBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo, null, false, component);
  }

  public static ActivityNewTuihuoBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, for example by setContentView, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_tuihuo layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewTuihuoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewTuihuoBinding)bind(component, view, R.layout.activity_new_tuihuo);
  }
}
