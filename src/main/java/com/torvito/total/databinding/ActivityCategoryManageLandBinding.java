/*
 * Gives typed access to the views of the activity_category_manage_land layout: two add buttons,
 * two swipe lists, the included head binding and the coordinator root. It also provides static
 * entry points that create or attach a binding for that layout. Each inflate overload without a
 * component fills in DataBindingUtil's default one and delegates to
 * ViewDataBinding.inflateInternal with this layout's id. ActivityCategoryManageLandBindingImpl
 * calls the protected constructor with the views it has mapped, so the public fields are set once
 * and never reassigned.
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

/**
 * Abstract because view lookup and rebind handling live in ActivityCategoryManageLandBindingImpl;
 * callers hold this type.
 */
public abstract class ActivityCategoryManageLandBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCategory;

  @NonNull
  public final FloatingActionButton fabAddSubCategory;

  /**
   * A binding of the included activity_head layout rather than a view; the subclass observes it
   * for changes.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView recyclerViewSub;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Parameters follow field order, and the two buttons and the two lists share types, so a caller
   * that swaps them still compiles but wires the wrong views.
   */
  protected ActivityCategoryManageLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddCategory,
      FloatingActionButton fabAddSubCategory, ActivityHeadBinding head,
      SwipeRecyclerView recyclerView, SwipeRecyclerView recyclerViewSub,
      CoordinatorLayout rootView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // head.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCategory = fabAddCategory;
    this.fabAddSubCategory = fabAddSubCategory;
    this.head = head;
    this.recyclerView = recyclerView;
    this.recyclerViewSub = recyclerViewSub;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCategoryManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCategoryManageLandBinding>inflateInternal(inflater, R.layout.activity_category_manage_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryManageLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCategoryManageLandBinding>inflateInternal(inflater, R.layout.activity_category_manage_land, null, false, component);
  }

  public static ActivityCategoryManageLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCategoryManageLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for an existing tree of this layout id; the cast narrows it
    // to this type.
    return (ActivityCategoryManageLandBinding)bind(component, view, R.layout.activity_category_manage_land);
  }
}
