/*
 * Exposes the twelve views of the retail_printing_more layout as public final fields and gives
 * static factories that inflate that layout or wrap an existing root view. Non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones, which pass
 * R.layout.retail_printing_more to inflateInternal or to the base bind. The root CoordinatorLayout
 * has no field here, so a subclass that needs it must keep its own reference.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RetailPrintingMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxAll;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llyNum;

  @NonNull
  public final RecyclerView rvPrintingList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView txtTitle;

  /**
   * Five TextViews and two ImageViews are told apart only by parameter position, so a subclass
   * passing them out of order would compile and run with the views silently swapped.
   */
  protected RetailPrintingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxAll, FloatingActionButton fab, ImageView ivMin, ImageView ivPlus,
      LinearLayout llyNum, RecyclerView rvPrintingList, Toolbar toolbar, TextView tvMenuName,
      TextView tvNumber, TextView tvQuantity, TextView tvSelect, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAll = checkBoxAll;
    this.fab = fab;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.llyNum = llyNum;
    this.rvPrintingList = rvPrintingList;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.tvNumber = tvNumber;
    this.tvQuantity = tvQuantity;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RetailPrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attachToRoot flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailPrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<RetailPrintingMoreBinding>inflateInternal(inflater, R.layout.retail_printing_more, root, attachToRoot, component);
  }

  @NonNull
  public static RetailPrintingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailPrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<RetailPrintingMoreBinding>inflateInternal(inflater, R.layout.retail_printing_more, null, false, component);
  }

  public static RetailPrintingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailPrintingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a retail_printing_more inflation for the lookup to yield this
    // binding type.
    return (RetailPrintingMoreBinding)bind(component, view, R.layout.retail_printing_more);
  }
}
