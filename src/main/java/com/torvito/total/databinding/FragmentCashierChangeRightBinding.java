/*
 * Holds the three views of the fragment_cashier_change_right layout (a ViewPager, the root
 * CoordinatorLayout and a TabLayout) and offers the same inflate and bind entry points as the
 * other bindings here. Each static method funnels into ViewDataBinding, which constructs the
 * concrete subclass and passes it the views in constructor order.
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

public abstract class FragmentCashierChangeRightBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mvPager;

  /**
   * rightView is the layout's root view itself, filled from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final CoordinatorLayout rightView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes views by position: mvPager from slot 2, rightView from slot 0 and
   * tabLayout from slot 1. The parameter order here must match its casts.
   */
  protected FragmentCashierChangeRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager mvPager, CoordinatorLayout rightView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvPager = mvPager;
    this.rightView = rightView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCashierChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierChangeRightBinding>inflateInternal(inflater, R.layout.fragment_cashier_change_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierChangeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // container.
    return ViewDataBinding.<FragmentCashierChangeRightBinding>inflateInternal(inflater, R.layout.fragment_cashier_change_right, null, false, component);
  }

  public static FragmentCashierChangeRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierChangeRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the component argument may be
    // null.
    return (FragmentCashierChangeRightBinding)bind(component, view, R.layout.fragment_cashier_change_right);
  }
}
