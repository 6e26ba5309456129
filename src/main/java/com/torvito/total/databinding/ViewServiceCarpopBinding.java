package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.MaxHeightRecyclerView;
import com.torvito.total.R;

/**
 * Binding for view_service_carpop, exposing carContainer and recyclerViewOrder as fields set once
 * in the constructor.
 */
public abstract class ViewServiceCarpopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewOrder;

  /**
   * The view arguments must come in the same order as the fields; the Impl subclass picks each one
   * out of the mapped bindings array.
   */
  protected ViewServiceCarpopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carContainer, MaxHeightRecyclerView recyclerViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carContainer = carContainer;
    this.recyclerViewOrder = recyclerViewOrder;
  }

  @NonNull
  public static ViewServiceCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this route and the deprecated overload inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_service_carpop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewServiceCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewServiceCarpopBinding>inflateInternal(inflater, R.layout.view_service_carpop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_service_carpop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewServiceCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewServiceCarpopBinding>inflateInternal(inflater, R.layout.view_service_carpop, null, false, component);
  }

  /**
   * Uses the default component; the view passed in must be the root of view_service_carpop.
   */
  public static ViewServiceCarpopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewServiceCarpopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_service_carpop.
    return (ViewServiceCarpopBinding)bind(component, view, R.layout.view_service_carpop);
  }
}
