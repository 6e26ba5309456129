/*
 * Abstract binding for the inventory change layout that exposes the list view and three nested
 * bindings of included layouts as final fields. The static inflate overloads all reach
 * inflateInternal with R.layout.activity_change_inventory. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityChangeInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewCarInventoryBinding viewCar;

  @NonNull
  public final ViewInventoryPopHeadBinding viewInventoryPopHead;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the concrete
   * subclass passes 3, one per nested binding.
   */
  protected ActivityChangeInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView recyclerView, ViewCarInventoryBinding viewCar,
      ViewInventoryPopHeadBinding viewInventoryPopHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.viewCar = viewCar;
    this.viewInventoryPopHead = viewInventoryPopHead;
  }

  @NonNull
  public static ActivityChangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityChangeInventoryBinding>inflateInternal(inflater, R.layout.activity_change_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityChangeInventoryBinding>inflateInternal(inflater, R.layout.activity_change_inventory, null, false, component);
  }

  public static ActivityChangeInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_change_inventory layout for this cast to hold.
    return (ActivityChangeInventoryBinding)bind(component, view, R.layout.activity_change_inventory);
  }
}
