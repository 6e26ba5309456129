/*
 * Typed handle for the change_desk_dialog layout that exposes a RecyclerView, a SwipeRefreshLayout
 * and an ImageView as final fields, each set once. Callers either inflate the layout through one
 * of four inflate overloads or wrap a root they already have with bind. The forms without a
 * component pull DataBindingUtil's default one and delegate, and every path passes the fixed
 * layout id to the library.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.change_desk_dialog, with 3 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ChangeDeskDialogBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the subclass's array, the recycler_view view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An ImageView despite the tv prefix; it receives slot 3, tv_search_result.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Parameter order must match the subclass's super call (bindings[1] to bindings[3]), or views
   * land in the wrong fields.
   */
  protected ChangeDeskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static ChangeDeskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDeskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ChangeDeskDialogBinding>inflateInternal(inflater, R.layout.change_desk_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeDeskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDeskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<ChangeDeskDialogBinding>inflateInternal(inflater, R.layout.change_desk_dialog, null, false, component);
  }

  public static ChangeDeskDialogBinding bind(@NonNull View view) {
    // Fills in the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a change_desk_dialog layout, or the cast fails.
   */
  @Deprecated
  public static ChangeDeskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeDeskDialogBinding)bind(component, view, R.layout.change_desk_dialog);
  }
}
