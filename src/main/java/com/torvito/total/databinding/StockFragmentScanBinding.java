/*
 * Binds the stock_fragment_scan layout and keeps typed references to its search EditText and
 * search TextView. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields. All inflate and bind overloads route
 * R.layout.stock_fragment_scan to the library, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.stock_fragment_scan, with 2 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class StockFragmentScanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from bindings slot 1, which the id table fills from
   * R.id.editSearch.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * Comes from bindings slot 2, mapped from R.id.tv_search.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The view arguments arrive in field-name order, editSearch then tvSearch, matching slots 1 and
   * 2 of the subclass.
   */
  protected StockFragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static StockFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; true also adds the
    // view to root.
    return ViewDataBinding.<StockFragmentScanBinding>inflateInternal(inflater, R.layout.stock_fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static StockFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built without a parent, so the caller must attach it.
    return ViewDataBinding.<StockFragmentScanBinding>inflateInternal(inflater, R.layout.stock_fragment_scan, null, false, component);
  }

  public static StockFragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a stock_fragment_scan layout, or the cast fails.
   */
  @Deprecated
  public static StockFragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockFragmentScanBinding)bind(component, view, R.layout.stock_fragment_scan);
  }
}
