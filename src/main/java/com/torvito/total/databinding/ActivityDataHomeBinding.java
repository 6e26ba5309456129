/*
 * Gives typed access to the three views of the activity_data_home layout: a root coordinator, a
 * non-root content coordinator and a bottom bar from the roughike BottomBar library. The static
 * inflate and bind overloads all reach the ViewDataBinding base class with this layout's resource
 * id. When no binding component is given, they fill in the default one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.roughike.bottombar.BottomBar;

public abstract class ActivityDataHomeBinding extends ViewDataBinding {

  public final BottomBar bottomBar;

  /**
   * content is a non-root view, while coordView is the layout root; both are CoordinatorLayout, so
   * nothing in the types tells them apart.
   */
  public final CoordinatorLayout content;

  public final CoordinatorLayout coordView;

  /**
   * Arguments are stored in this order. Because content and coordView share a type, swapping them
   * would compile but mix up the root and the inner view.
   */
  protected ActivityDataHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, CoordinatorLayout content, CoordinatorLayout coordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.content = content;
    this.coordView = coordView;
  }

  @NonNull
  public static ActivityDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataHomeBinding>inflateInternal(inflater, R.layout.activity_data_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataHomeBinding>inflateInternal(inflater, R.layout.activity_data_home, null, false, component);
  }

  public static ActivityDataHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataHomeBinding)bind(component, view, R.layout.activity_data_home);
  }
}
