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

/**
 * Binding for fragment_online_order: a tab strip, a pager, and a CoordinatorLayout detail pane. No
 * Impl is shown, and instances are created only through inflate or bind.
 */
public abstract class FragmentOnlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Field order is rightDetail, tabLayout, then viewPager, and a subclass must pass its views in
   * this order.
   */
  protected FragmentOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rightDetail, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetail = rightDetail;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates fragment_online_order with the default binding component into an optional root.
   */
  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup to which the View is attached.
   * @param attachToRoot whether the View should be directly attached to the root.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOrderBinding>inflateInternal(inflater, R.layout.fragment_online_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOrderBinding>inflateInternal(inflater, R.layout.fragment_online_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_online_order, or the cast fails.
   */
  public static FragmentOnlineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent or null.
   */
  @Deprecated
  public static FragmentOnlineOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOnlineOrderBinding)bind(bindingComponent, view, R.layout.fragment_online_order);
  }
}
