/*
 * Holds typed references to the three id-bearing views of onlie_order_right, a CoordinatorLayout
 * root with a TabLayout and a ViewPager, plus static factories that inflate or bind that layout.
 * Every factory ends in inflateInternal or bind with R.layout.onlie_order_right.
 * OnlieOrderRightBindingImpl supplies the views to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public abstract class OnlieOrderRightBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, the same object the Impl receives in slot 0.
   */
  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters follow alphabetical field order. Because each has a distinct type, a swap in the
   * Impl fails to compile rather than binding the wrong view.
   */
  protected OnlieOrderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rightDetail, ViewPager rightPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetail = rightDetail;
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates with the default component; root supplies layout parameters and receives the view as
   * a child only when attachToRoot is true.
   */
  @NonNull
  public static OnlieOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlieOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlieOrderRightBinding>inflateInternal(inflater, R.layout.onlie_order_right, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static OnlieOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlieOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlieOrderRightBinding>inflateInternal(inflater, R.layout.onlie_order_right, null, false, component);
  }

  /**
   * Wraps a view already inflated from onlie_order_right. The cast in the two-argument overload
   * only holds when view is that layout's root.
   */
  public static OnlieOrderRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlieOrderRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnlieOrderRightBinding)bind(component, view, R.layout.onlie_order_right);
  }
}
