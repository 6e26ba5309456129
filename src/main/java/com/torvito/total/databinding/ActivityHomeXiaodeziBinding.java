/*
 * Declares the binding type for the activity_home_xiaodezi layout, which exposes the same single
 * BottomBar field as the home binding but inflates its own layout resource. The inflate overloads
 * create the layout together with its binding, and bind wraps an already inflated root of this
 * layout. The BottomBar field is set once in the constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roughike.bottombar.BottomBar;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_home_xiaodezi, with 1 view field. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityHomeXiaodeziBinding extends ViewDataBinding {
  /**
   * Its type is separate from ActivityHomeBinding, so code written for one layout can't receive
   * the other's binding even though the fields match.
   */
  @NonNull
  public final BottomBar bottomBar;

  /**
   * Only subclasses call this, passing the BottomBar found in the inflated layout.
   */
  protected ActivityHomeXiaodeziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static ActivityHomeXiaodeziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeXiaodeziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library so the result is the concrete subclass with
    // bottomBar filled.
    return ViewDataBinding.<ActivityHomeXiaodeziBinding>inflateInternal(inflater, R.layout.activity_home_xiaodezi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeXiaodeziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeXiaodeziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root lacks parent layout parameters and is returned detached.
    return ViewDataBinding.<ActivityHomeXiaodeziBinding>inflateInternal(inflater, R.layout.activity_home_xiaodezi, null, false, component);
  }

  public static ActivityHomeXiaodeziBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless it was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_home_xiaodezi layout, or the cast fails.
   */
  @Deprecated
  public static ActivityHomeXiaodeziBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeXiaodeziBinding)bind(component, view, R.layout.activity_home_xiaodezi);
  }
}
