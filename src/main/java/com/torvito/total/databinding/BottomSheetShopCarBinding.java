/*
 * Gives callers a typed binding for the bottom_sheet_shop_car layout, either by inflating it or by
 * wrapping a root view that was already inflated. The four inflate overloads and two bind
 * overloads each lead to one of two library calls carrying the fixed layout id. The variants
 * without a component fetch DataBindingUtil's default one and delegate. The class exposes no views
 * of its own, so callers get only the root and the binding's lifecycle methods.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.bottom_sheet_shop_car, with 0 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class BottomSheetShopCarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected BottomSheetShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so both forms share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetShopCarBinding>inflateInternal(inflater, R.layout.bottom_sheet_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, so no parent layout params reach the
    // root.
    return ViewDataBinding.<BottomSheetShopCarBinding>inflateInternal(inflater, R.layout.bottom_sheet_shop_car, null, false, component);
  }

  public static BottomSheetShopCarBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a bottom_sheet_shop_car layout, or the cast fails.
   */
  @Deprecated
  public static BottomSheetShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetShopCarBinding)bind(component, view, R.layout.bottom_sheet_shop_car);
  }
}
