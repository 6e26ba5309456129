/*
 * Declares the typed view fields of the activity_select_model screen, including a BGABanner, a
 * ViewPager and the nested head binding, together with static factories. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_select_model. Each bind overload
 * reaches the library's bind with the same value, so every path yields the subclass the library
 * maps to that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_select_model, with 6 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySelectModelBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerSelectMode;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNextModer;

  @NonNull
  public final ImageView ivPreModer;

  @NonNull
  public final TextView tvCurrentPrint;

  @NonNull
  public final ViewPager vpMainPager;

  /**
   * Fields are final and set once here; _localFieldCount sizes the superclass's table of observed
   * fields, and the subclass sets it to 1 for head.
   */
  protected ActivitySelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerSelectMode, Button btnOk, ActivityHeadBinding head, ImageView ivNextModer,
      ImageView ivPreModer, TextView tvCurrentPrint, ViewPager vpMainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectMode = bannerSelectMode;
    this.btnOk = btnOk;
    this.head = head;
    this.ivNextModer = ivNextModer;
    this.ivPreModer = ivPreModer;
    this.tvCurrentPrint = tvCurrentPrint;
    this.vpMainPager = vpMainPager;
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectModelBinding>inflateInternal(inflater, R.layout.activity_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, for the caller to add.
    return ViewDataBinding.<ActivitySelectModelBinding>inflateInternal(inflater, R.layout.activity_select_model, null, false, component);
  }

  public static ActivitySelectModelBinding bind(@NonNull View view) {
    // Works on an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_select_model layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectModelBinding)bind(component, view, R.layout.activity_select_model);
  }
}
