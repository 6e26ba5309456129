/*
 * Gives typed access to the views of the select_table_page layout. Static inflate and bind obtain
 * an instance through the data binding library. The selected subclass supplies the four views to
 * the constructor, which keeps them in public final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class SelectTablePageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Holds the layout's root CoordinatorLayout, because the subclass passes binding slot 0 here.
   */
  public final CoordinatorLayout rightGoods;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An ImageView, not a TextView, despite the tv prefix.
   */
  public final ImageView tvSearchResult;

  /**
   * Assigns the four views once; _localFieldCount goes to ViewDataBinding without change.
   */
  protected SelectTablePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CoordinatorLayout rightGoods,
      SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rightGoods = rightGoods;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Uses the default component; views are attached to root only when attachToRoot is true,
   * otherwise root just shapes layout parameters.
   */
  @NonNull
  public static SelectTablePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking a caller's component, passed with R.layout.select_table_page to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static SelectTablePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTablePageBinding>inflateInternal(inflater, R.layout.select_table_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   */
  @NonNull
  public static SelectTablePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTablePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTablePageBinding>inflateInternal(inflater, R.layout.select_table_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from select_table_page; the overload below casts the library's
   * result to this class.
   */
  public static SelectTablePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTablePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTablePageBinding)bind(component, view, R.layout.select_table_page);
  }
}
