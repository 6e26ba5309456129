/*
 * Gives typed access to the continue-inventory layout's recycler view and back text, plus child
 * bindings for its two included layouts, and static factories to inflate or bind it. Overloads
 * without a component use DataBindingUtil's default component and lead to inflateInternal or bind
 * with R.layout.fragment_continue_inventory. All four references are set once, through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_continue_inventory. It exposes the recycler view, the back text
 * and two included layouts, each as its own child binding.
 */
public abstract class FragmentContinueInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBack;

  /**
   * Holds a child binding object for an included layout rather than a plain view.
   */
  @NonNull
  public final ViewCarInventoryBinding viewCar;

  @NonNull
  public final ViewInventoryPopHeadBinding viewInventoryPopHead;

  protected FragmentContinueInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtBack, ViewCarInventoryBinding viewCar,
      ViewInventoryPopHeadBinding viewInventoryPopHead) {
    // The local field count comes from the subclass, and the two child bindings are stored just
    // like the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtBack = txtBack;
    this.viewCar = viewCar;
    this.viewInventoryPopHead = viewInventoryPopHead;
  }

  @NonNull
  public static FragmentContinueInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinueInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContinueInventoryBinding>inflateInternal(inflater, R.layout.fragment_continue_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContinueInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinueInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentContinueInventoryBinding>inflateInternal(inflater, R.layout.fragment_continue_inventory, null, false, component);
  }

  public static FragmentContinueInventoryBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContinueInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is the root of a different layout.
    return (FragmentContinueInventoryBinding)bind(component, view, R.layout.fragment_continue_inventory);
  }
}
