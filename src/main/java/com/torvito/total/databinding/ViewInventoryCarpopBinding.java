/*
 * Declares the public views of the inventory cart popup layout and the static ways to obtain its
 * binding. The included head layout appears as a nested binding field rather than a view. inflate
 * builds the views from R.layout.view_inventory_carpop, under a parent or detached, and bind wraps
 * an existing tree. The overloads without a component use DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.view_inventory_carpop, with 3 view fields and the included
 * view_inventory_pop_head. Field names follow the view ids; the Impl class passes the views in
 * field-name order.
 */
public abstract class ViewInventoryCarpopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Holds a whole nested binding rather than a view. Its views are reached through it, for example
   * viewInventoryPopHead.tvBalance.
   */
  @NonNull
  public final ViewInventoryPopHeadBinding viewInventoryPopHead;

  protected ViewInventoryCarpopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carContainer, RecyclerView recyclerViewOrder, TextView tvTitle1,
      ViewInventoryPopHeadBinding viewInventoryPopHead) {
    // The Impl passes a local field count of 1, the one slot used to observe the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.carContainer = carContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvTitle1 = tvTitle1;
    this.viewInventoryPopHead = viewInventoryPopHead;
  }

  @NonNull
  public static ViewInventoryCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInventoryCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root and takes root's layout params. The
    // result is still this binding, not the parent.
    return ViewDataBinding.<ViewInventoryCarpopBinding>inflateInternal(inflater, R.layout.view_inventory_carpop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInventoryCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInventoryCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInventoryCarpopBinding>inflateInternal(inflater, R.layout.view_inventory_carpop, null, false, component);
  }

  public static ViewInventoryCarpopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_inventory_carpop layout, or the cast fails.
   */
  @Deprecated
  public static ViewInventoryCarpopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding type from the layout id and returns it as ViewDataBinding,
    // so the cast narrows it.
    return (ViewInventoryCarpopBinding)bind(component, view, R.layout.view_inventory_carpop);
  }
}
