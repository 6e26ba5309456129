/*
 * Exposes four id-bound views of R.layout.fragment_selected_item as public final fields: a confirm
 * button, a RecyclerView and two text views. Each field is set once from the arguments
 * FragmentSelectedItemBindingImpl passes in slot order. The static methods inflate the layout, or
 * bind an existing view, through ViewDataBinding. They use DataBindingUtil's default component
 * unless one is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_selected_item, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * btnConfirm, recyclerView, tvNumberCount and tvTotalPrice come from slots 1 to 4, in that
   * order; this order and the Impl's casts must stay in step.
   */
  protected FragmentSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView recyclerView, TextView tvNumberCount, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvNumberCount = tvNumberCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies the layout params for the
    // inflated view.
    return ViewDataBinding.<FragmentSelectedItemBinding>inflateInternal(inflater, R.layout.fragment_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflate: no parent and no attaching.
    return ViewDataBinding.<FragmentSelectedItemBinding>inflateInternal(inflater, R.layout.fragment_selected_item, null, false, component);
  }

  public static FragmentSelectedItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_selected_item layout, or the cast fails.
   */
  @Deprecated
  public static FragmentSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectedItemBinding)bind(component, view, R.layout.fragment_selected_item);
  }
}
