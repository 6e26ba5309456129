/*
 * Declares typed handles to the four id-bearing views of the table_deposit_fragment layout, plus
 * the static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind followed by a cast. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The view fields are
 * final and are set once, by the protected constructor, which a concrete subclass calls with views
 * it has already located.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_deposit_fragment, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class TableDepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass in this package passes 0, so
   * no observable fields are tracked.
   */
  protected TableDepositFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imgScan, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TableDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, the inflated view takes its layout parameters
    // from root but is not added to it. If attachToRoot is true, the view is added to root.
    return ViewDataBinding.<TableDepositFragmentBinding>inflateInternal(inflater, R.layout.table_deposit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TableDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and with attachToRoot false, so the returned root has no
    // container layout parameters until it is added to a parent.
    return ViewDataBinding.<TableDepositFragmentBinding>inflateInternal(inflater, R.layout.table_deposit_fragment, null, false, component);
  }

  public static TableDepositFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_deposit_fragment layout, or the cast fails.
   */
  @Deprecated
  public static TableDepositFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableDepositFragmentBinding)bind(component, view, R.layout.table_deposit_fragment);
  }
}
