/*
 * Exposes the views of R.layout.table_inventory as public final fields and offers static ways to
 * inflate that layout or attach to an inflated view of it. Every inflate and bind path reaches
 * ViewDataBinding with this layout id, which creates the subclass that locates the views and calls
 * the protected constructor. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class TableInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgScan;

  /**
   * inventoryGoodsList and inventoryGoodsOrder are both CoordinatorLayout containers; this binding
   * puts nothing into them.
   */
  @NonNull
  public final CoordinatorLayout inventoryGoodsList;

  @NonNull
  public final CoordinatorLayout inventoryGoodsOrder;

  /**
   * Root of the layout, filled from slot 0 of the mapped views rather than by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each found view once; _localFieldCount is the number of watched observable fields, zero
   * here.
   */
  protected TableInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ImageView imgScan, CoordinatorLayout inventoryGoodsList,
      CoordinatorLayout inventoryGoodsOrder, CoordinatorLayout rootView, Toolbar toolbar,
      TextView tvSearch, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.inventoryGoodsList = inventoryGoodsList;
    this.inventoryGoodsOrder = inventoryGoodsOrder;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TableInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, with attachToRoot true, becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableInventoryBinding>inflateInternal(inflater, R.layout.table_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static TableInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ params on the XML root are ignored until the view joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableInventoryBinding>inflateInternal(inflater, R.layout.table_inventory, null, false, component);
  }

  /**
   * view should be the root of an already inflated table_inventory; the default component is used.
   */
  public static TableInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TableInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding keyed by R.layout.table_inventory and narrows it to this type.
    return (TableInventoryBinding)bind(component, view, R.layout.table_inventory);
  }
}
