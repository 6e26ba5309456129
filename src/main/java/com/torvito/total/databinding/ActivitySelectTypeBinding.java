/*
 * Exposes the two buttons of the activity_select_type layout as public final fields, and offers
 * static factories that either inflate that layout or attach to an existing view of it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_select_type, and
 * both bind overloads end in ViewDataBinding.bind. The deprecated overloads take an explicit
 * component, while the others pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views it is handed, so the argument order a subclass uses decides
 * which view lands in which field.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_select_type, with 2 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEatIn;

  @NonNull
  public final Button btnTakeOut;

  /**
   * Receives views that were already found in the inflated tree, so nothing is looked up here;
   * _localFieldCount is the number of observable slots the base class reserves, and it is passed
   * straight up.
   */
  protected ActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEatIn, Button btnTakeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEatIn = btnEatIn;
    this.btnTakeOut = btnTakeOut;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTypeBinding>inflateInternal(inflater, R.layout.activity_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivitySelectTypeBinding>inflateInternal(inflater, R.layout.activity_select_type, null, false, component);
  }

  public static ActivitySelectTypeBinding bind(@NonNull View view) {
    // For a view that was inflated from activity_select_type without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_select_type layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectTypeBinding)bind(component, view, R.layout.activity_select_type);
  }
}
