/*
 * Gives typed access to the views of the select_worker_beauty layout. The static inflate and bind
 * methods obtain an instance through the data binding library. The chosen subclass passes six
 * located views into the constructor, which exposes them as public final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class SelectWorkerBeautyBinding extends ViewDataBinding {
  /**
   * A LinearLayout reached through the lly_no_data id.
   */
  public final LinearLayout llyNoData;

  public final CoordinatorLayout pendingOrderContent;

  public final RecyclerView recyclerView;

  /**
   * tvAddWorker and tvAddWorker2 are separate TextViews with the ids tv_add_worker and
   * tv_add_worker2, so listeners and text set on one do not reach the other.
   */
  public final TextView tvAddWorker;

  public final TextView tvAddWorker2;

  public final TextView txtBack;

  /**
   * Assigns each of the six views once; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected SelectWorkerBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyNoData, CoordinatorLayout pendingOrderContent, RecyclerView recyclerView,
      TextView tvAddWorker, TextView tvAddWorker2, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyNoData = llyNoData;
    this.pendingOrderContent = pendingOrderContent;
    this.recyclerView = recyclerView;
    this.tvAddWorker = tvAddWorker;
    this.tvAddWorker2 = tvAddWorker2;
    this.txtBack = txtBack;
  }

  /**
   * Inflates with the default component, adding the views to root only when attachToRoot is true.
   */
  @NonNull
  public static SelectWorkerBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, passed on with
   * R.layout.select_worker_beauty.
   */
  @Deprecated
  @NonNull
  public static SelectWorkerBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectWorkerBeautyBinding>inflateInternal(inflater, R.layout.select_worker_beauty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root in a container.
   */
  @NonNull
  public static SelectWorkerBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectWorkerBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectWorkerBeautyBinding>inflateInternal(inflater, R.layout.select_worker_beauty, null, false, component);
  }

  /**
   * Binds a view already inflated from select_worker_beauty; the overload below casts the result
   * to this type.
   */
  public static SelectWorkerBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectWorkerBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectWorkerBeautyBinding)bind(component, view, R.layout.select_worker_beauty);
  }
}
