/*
 * Provides typed references for fragment_store_data: a TabLayout, a ViewPager, and head, the
 * ActivityHeadBinding of the included activity_head layout, which is a binding with its own views
 * rather than a view. Static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads reach ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_store_data, with 2 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentStoreDataBinding extends ViewDataBinding {
  /**
   * FragmentStoreDataBindingImpl registers head as a contained binding, so invalidation, pending
   * checks, execution and the lifecycle owner reach head through this outer binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount counts observed fields; FragmentStoreDataBindingImpl passes 1 for head.
   */
  protected FragmentStoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included head binding is created during mapping along with the outer binding, so head is
    // set once this returns.
    return ViewDataBinding.<FragmentStoreDataBinding>inflateInternal(inflater, R.layout.fragment_store_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDataBinding>inflateInternal(inflater, R.layout.fragment_store_data, null, false, component);
  }

  public static FragmentStoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_store_data layout, or the cast fails.
   */
  @Deprecated
  public static FragmentStoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreDataBinding)bind(component, view, R.layout.fragment_store_data);
  }
}
