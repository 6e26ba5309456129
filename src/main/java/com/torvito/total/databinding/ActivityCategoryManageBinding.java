/*
 * Holds typed references to the views of the category-management layout: a floating add button,
 * the included head binding, a SwipeRecyclerView and the root CoordinatorLayout. The inflate
 * overloads create a new tree from R.layout.activity_category_manage and the bind overloads wrap
 * an existing one. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that call the base class.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityCategoryManageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCategory;

  @NonNull
  public final ActivityHeadBinding head;

  /**
   * recyclerView is a SwipeRecyclerView rather than the androidx RecyclerView used elsewhere in
   * this package.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Only stores references. _localFieldCount sizes the base class's table of observed children.
   */
  protected ActivityCategoryManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddCategory, ActivityHeadBinding head,
      SwipeRecyclerView recyclerView, CoordinatorLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCategory = fabAddCategory;
    this.head = head;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryManageBinding>inflateInternal(inflater, R.layout.activity_category_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityCategoryManageBinding>inflateInternal(inflater, R.layout.activity_category_manage, null, false, component);
  }

  public static ActivityCategoryManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_category_manage, since the base bind
    // chooses by layout id.
    return (ActivityCategoryManageBinding)bind(component, view, R.layout.activity_category_manage);
  }
}
