/*
 * Declares the three public text views of the inventory popup head layout and the static ways to
 * obtain its binding. inflate creates the views from R.layout.view_inventory_pop_head, attached to
 * a parent or not, and bind wraps a tree that already exists. The popup cart binding holds one of
 * these as a nested field.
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
 * Binding for R.layout.view_inventory_pop_head, with 3 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ViewInventoryPopHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeficit;

  @NonNull
  public final TextView tvProfit;

  protected ViewInventoryPopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvDeficit, TextView tvProfit) {
    // Stores the views after the base class is built. The Impl passes slots 1 to 3 of its mapped
    // array, in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvDeficit = tvDeficit;
    this.tvProfit = tvProfit;
  }

  @NonNull
  public static ViewInventoryPopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInventoryPopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInventoryPopHeadBinding>inflateInternal(inflater, R.layout.view_inventory_pop_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInventoryPopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInventoryPopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views come back detached and take no layout params from a parent.
    return ViewDataBinding.<ViewInventoryPopHeadBinding>inflateInternal(inflater, R.layout.view_inventory_pop_head, null, false, component);
  }

  public static ViewInventoryPopHeadBinding bind(@NonNull View view) {
    // Uses the default component and goes through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_inventory_pop_head layout, or the cast fails.
   */
  @Deprecated
  public static ViewInventoryPopHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInventoryPopHeadBinding)bind(component, view, R.layout.view_inventory_pop_head);
  }
}
