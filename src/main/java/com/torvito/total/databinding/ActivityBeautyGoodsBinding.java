/*
 * Holds typed references to the four views of activity_beauty_goods and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls inflateInternal, or the base bind, with
 * R.layout.activity_beauty_goods. The concrete subclass fills the final fields once, through the
 * protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_beauty_goods, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityBeautyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddDishes;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityBeautyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView tvAddDishes, ViewPager viewPager) {
    // _localFieldCount is the number of observed local fields; the Impl subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAddDishes = tvAddDishes;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root,
    // following LayoutInflater's rules.
    return ViewDataBinding.<ActivityBeautyGoodsBinding>inflateInternal(inflater, R.layout.activity_beauty_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout comes back detached. Its root also gets no
    // layout params from a parent, and the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityBeautyGoodsBinding>inflateInternal(inflater, R.layout.activity_beauty_goods, null, false, component);
  }

  public static ActivityBeautyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_beauty_goods layout, or the cast fails.
   */
  @Deprecated
  public static ActivityBeautyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautyGoodsBinding)bind(component, view, R.layout.activity_beauty_goods);
  }
}
