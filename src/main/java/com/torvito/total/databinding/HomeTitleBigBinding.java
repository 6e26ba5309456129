/*
 * Gives typed access to the two TextViews of the home_title_big layout. The inflate overloads
 * create the tree and binding together, and bind wraps a tree inflated elsewhere; the overloads
 * without a component use DataBindingUtil's default one. HomeTitleBigBindingImpl finds both views
 * by id and passes them to the protected constructor, which stores them in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.home_title_big, with 2 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class HomeTitleBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFastSettle;

  @NonNull
  public final TextView tvKaidan;

  /**
   * The two TextViews arrive in field-name order from the Impl, which finds them by id.
   */
  protected HomeTitleBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFastSettle, TextView tvKaidan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFastSettle = tvFastSettle;
    this.tvKaidan = tvKaidan;
  }

  @NonNull
  public static HomeTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; a null
    // root gives none.
    return ViewDataBinding.<HomeTitleBigBinding>inflateInternal(inflater, R.layout.home_title_big, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTitleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<HomeTitleBigBinding>inflateInternal(inflater, R.layout.home_title_big, null, false, component);
  }

  public static HomeTitleBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a home_title_big layout, or the cast fails.
   */
  @Deprecated
  public static HomeTitleBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library call is cast to this type, so the returned binding is typed for
    // home_title_big.
    return (HomeTitleBigBinding)bind(component, view, R.layout.home_title_big);
  }
}
