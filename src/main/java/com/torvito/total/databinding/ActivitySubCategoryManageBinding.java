package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sub_category_manage, with 2 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivitySubCategoryManageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCategory;

  /**
   * Header layout's own binding; its child views are accessed through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected ActivitySubCategoryManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddCategory, ActivityHeadBinding head,
      SwipeRecyclerView recyclerView) {
    // The subclass passes a local field count of 1, so the base class tracks one observed field,
    // the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCategory = fabAddCategory;
    this.head = head;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySubCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCategoryManageBinding>inflateInternal(inflater, R.layout.activity_sub_category_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied and the root
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCategoryManageBinding>inflateInternal(inflater, R.layout.activity_sub_category_manage, null, false, component);
  }

  public static ActivitySubCategoryManageBinding bind(@NonNull View view) {
    // Needs a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sub_category_manage layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySubCategoryManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubCategoryManageBinding)bind(component, view, R.layout.activity_sub_category_manage);
  }
}
