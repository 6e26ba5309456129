/*
 * Holds typed references for the inventory record layout: a CoordinatorLayout, a TabLayout, and
 * the bindings of two included layouts for the header and the page content. Every inflate and bind
 * overload ends in one ViewDataBinding call with R.layout.activity_inventory_record, using the
 * default binding component when none is given. An implementing subclass supplies the located
 * views to the protected constructor, which keeps them in final fields.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInventoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout content;

  /**
   * Binding of the included header layout; its views are reached through this field.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * Binding of a second included layout, separate from head.
   */
  @NonNull
  public final PageContentBinding pageContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * All four parameters have different types, so a wrong argument order fails to compile.
   */
  protected ActivityInventoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout content, ActivityHeadBinding head,
      PageContentBinding pageContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.pageContent = pageContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, null, false, component);
  }

  public static ActivityInventoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_inventory_record; the cast assumes the library returns
    // this class for that layout id.
    return (ActivityInventoryRecordBinding)bind(component, view, R.layout.activity_inventory_record);
  }
}
