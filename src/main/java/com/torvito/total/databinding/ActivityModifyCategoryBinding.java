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

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Generated binding base for activity_modify_category; it has no bindable variables, only view
 * references.
 */
public abstract class ActivityModifyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCategory;

  /**
   * Head is a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The local field count passed on tells the base how many observed fields the subclass tracks.
   */
  protected ActivityModifyCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddCategory, ActivityHeadBinding head,
      ImageView ivNodata, LinearLayout llNodata, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCategory = fabAddCategory;
    this.head = head;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityModifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root Used as root
   * @param attachToRoot Whether the binding's inflated view will be attached
   *                     to the root or not.
   * @param bindingComponent The binding component to use
   * @return The new ActivityModifyCategoryBinding
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects the matching generated Impl.
    return ViewDataBinding.<ActivityModifyCategoryBinding>inflateInternal(inflater, R.layout.activity_modify_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityModifyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The binding component to use
   * @return The new ActivityModifyCategoryBinding
   */
  @NonNull
  @Deprecated
  public static ActivityModifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Not attached to any parent; the caller must add the root view.
    return ViewDataBinding.<ActivityModifyCategoryBinding>inflateInternal(inflater, R.layout.activity_modify_category, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityModifyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding is needed
   * @param bindingComponent The binding component to use
   * @return A binding for the given view
   */
  @Nullable
  @Deprecated
  public static ActivityModifyCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns null if the view was not inflated from this layout.
    return (ActivityModifyCategoryBinding)bind(bindingComponent, view, R.layout.activity_modify_category);
  }
}
