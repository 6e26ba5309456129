/*
 * Exposes the views of activity_unregist and the included head binding as public final fields, and
 * offers static methods that inflate the layout or wrap an already inflated root. Calls without a
 * component obtain DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.activity_unregist to ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_unregist, with 3 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityUnregistBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_head layout, driven by the Impl subclass alongside this one.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llUnregistCount;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final TextView tvUnregistTip;

  /**
   * Only subclasses build this; the three views and head are fixed once they are set here.
   */
  protected ActivityUnregistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, LinearLayout llUnregistCount, RadioButton rbAgree,
      TextView tvUnregistTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llUnregistCount = llUnregistCount;
    this.rbAgree = rbAgree;
    this.tvUnregistTip = tvUnregistTip;
  }

  @NonNull
  public static ActivityUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregistBinding>inflateInternal(inflater, R.layout.activity_unregist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnregistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent.
    return ViewDataBinding.<ActivityUnregistBinding>inflateInternal(inflater, R.layout.activity_unregist, null, false, component);
  }

  public static ActivityUnregistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_unregist layout, or the cast fails.
   */
  @Deprecated
  public static ActivityUnregistBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the activity_unregist layout id.
    return (ActivityUnregistBinding)bind(component, view, R.layout.activity_unregist);
  }
}
