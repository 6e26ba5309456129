/*
 * Exposes the table_printing_more layout's check box, floating action button, two image views,
 * list and five text views as final typed fields, with static factories that inflate the layout or
 * bind its existing root. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones. Those call ViewDataBinding.inflateInternal, or the base bind with
 * R.layout.table_printing_more. A subclass sets the fields once through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_printing_more, with 10 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class TablePrintingMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxAll;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView rvPrintingList;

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

  protected TablePrintingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxAll, FloatingActionButton fab, ImageView ivMin, ImageView ivPlus,
      RecyclerView rvPrintingList, TextView tvMenuName, TextView tvNumber, TextView tvQuantity,
      TextView tvSelect, TextView txtTitle) {
    // Views are stored as passed, so @NonNull is kept only if the layout has every one of these
    // ten ids. Two same-typed arguments given in the wrong order, such as ivMin and ivPlus, would
    // land in each other's fields with no error.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAll = checkBoxAll;
    this.fab = fab;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.rvPrintingList = rvPrintingList;
    this.tvMenuName = tvMenuName;
    this.tvNumber = tvNumber;
    this.tvQuantity = tvQuantity;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TablePrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a null root gives the root
    // element's layout_ attributes no parent to resolve against.
    return ViewDataBinding.<TablePrintingMoreBinding>inflateInternal(inflater, R.layout.table_printing_more, root, attachToRoot, component);
  }

  @NonNull
  public static TablePrintingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePrintingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root stays detached until the
    // caller adds it.
    return ViewDataBinding.<TablePrintingMoreBinding>inflateInternal(inflater, R.layout.table_printing_more, null, false, component);
  }

  public static TablePrintingMoreBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads that take none do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_printing_more layout, or the cast fails.
   */
  @Deprecated
  public static TablePrintingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablePrintingMoreBinding)bind(component, view, R.layout.table_printing_more);
  }
}
