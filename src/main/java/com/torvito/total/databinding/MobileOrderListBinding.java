/*
 * Gives typed access to the two identified views of the mobile_order_list layout: a RecyclerView
 * and an ImageView. The component-free inflate and bind overloads use DataBindingUtil's default
 * component and delegate to the overloads that take a component. Those ask ViewDataBinding to
 * create the concrete binding for R.layout.mobile_order_list. That binding's constructor calls the
 * protected constructor here to store both views.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class MobileOrderListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * The two views are already resolved by the subclass. _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected MobileOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * root supplies layout parameters, and the view is added to it only if attachToRoot is true.
   */
  @NonNull
  public static MobileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobileOrderListBinding>inflateInternal(inflater, R.layout.mobile_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated view is detached and has no container layout parameters.
   */
  @NonNull
  public static MobileOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileOrderListBinding>inflateInternal(inflater, R.layout.mobile_order_list, null, false, component);
  }

  /**
   * Only valid for a view inflated from mobile_order_list, because the result is cast to this
   * type.
   */
  public static MobileOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobileOrderListBinding)bind(component, view, R.layout.mobile_order_list);
  }
}
