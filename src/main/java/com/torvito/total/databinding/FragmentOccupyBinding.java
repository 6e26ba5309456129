/*
 * Holds the Button and TabLayout that have ids in fragment_occupy and offers inflate and bind
 * factories for that layout. Every factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_occupy, and FragmentOccupyBindingImpl supplies the
 * two views to the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_occupy, with 2 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class FragmentOccupyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * FragmentOccupyBindingImpl passes slot 1 as btnDelete and slot 2 as tabLayout, in this
   * parameter order.
   */
  protected FragmentOccupyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the component is the
    // DataBindingUtil default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOccupyBinding>inflateInternal(inflater, R.layout.fragment_occupy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOccupyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentOccupyBinding>inflateInternal(inflater, R.layout.fragment_occupy, null, false, component);
  }

  public static FragmentOccupyBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_occupy layout, or the cast fails.
   */
  @Deprecated
  public static FragmentOccupyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOccupyBinding)bind(component, view, R.layout.fragment_occupy);
  }
}
