/*
 * Declares the typed handles for the view_stock_carpop layout and the static entry points that
 * create them. Each overload either inflates the layout through ViewDataBinding.inflateInternal or
 * wraps an existing view through bind. Every path ends in a concrete subclass instance whose
 * constructor fills the three final view fields. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overload that takes one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.MaxHeightRecyclerView;
import com.torvito.total.R;

public abstract class ViewStockCarpopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvProTitle;

  /**
   * Assigns each view once; subclasses pass them already cast from the mapped view array, in this
   * parameter order rather than layout order.
   */
  protected ViewStockCarpopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carContainer, MaxHeightRecyclerView recyclerViewOrder, TextView tvProTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carContainer = carContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvProTitle = tvProTitle;
  }

  @NonNull
  public static ViewStockCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot true the inflated view is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_stock_carpop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewStockCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockCarpopBinding>inflateInternal(inflater, R.layout.view_stock_carpop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_stock_carpop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewStockCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewStockCarpopBinding>inflateInternal(inflater, R.layout.view_stock_carpop, null, false, component);
  }

  public static ViewStockCarpopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_stock_carpop rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewStockCarpopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStockCarpopBinding)bind(component, view, R.layout.view_stock_carpop);
  }
}
