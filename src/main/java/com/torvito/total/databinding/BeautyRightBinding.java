/*
 * Inflates or binds the beauty_right layout and exposes its ViewPager and TabLayout as final
 * fields, set once by the protected constructor. Static inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.beauty_right to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind to build the concrete subclass.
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
 * Binding for R.layout.beauty_right, with 2 view fields. Field names follow the view ids; the Impl
 * class passes the views in field-name order.
 */
public abstract class BeautyRightBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager comes first and the tab layout second, and since their types differ, a swapped call
   * fails to compile.
   */
  protected BeautyRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager rightPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BeautyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyRightBinding>inflateInternal(inflater, R.layout.beauty_right, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout attributes produce no layout parameters, so the
    // caller adding the view supplies them.
    return ViewDataBinding.<BeautyRightBinding>inflateInternal(inflater, R.layout.beauty_right, null, false, component);
  }

  public static BeautyRightBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a beauty_right layout, or the cast fails.
   */
  @Deprecated
  public static BeautyRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeautyRightBinding)bind(component, view, R.layout.beauty_right);
  }
}
