/*
 * Binding type for the activity_online_order layout with two view fields, a RadioGroup and a
 * Toolbar. Static factories inflate the layout or bind an existing tree by handing the layout id
 * to ViewDataBinding. A concrete subclass then supplies both views to the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_online_order, with 2 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityOnlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores both views unchecked; because their types differ, passing them in swapped order would
   * not compile.
   */
  protected ActivityOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgOrderType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgOrderType = rgOrderType;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_online_order, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, for example before setContentView.
   */
  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument version with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_online_order, null, false, component);
  }

  /**
   * For a view tree that was inflated elsewhere.
   */
  public static ActivityOnlineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_online_order layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOnlineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the view and the layout id to the base bind method and casts the result.
    return (ActivityOnlineOrderBinding)bind(component, view, R.layout.activity_online_order);
  }
}
