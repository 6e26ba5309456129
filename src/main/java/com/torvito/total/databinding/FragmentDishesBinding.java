/*
 * Holds typed references to the nine id-bearing views of the fragment_dishes layout and provides
 * the static entry points that inflate or attach to it. Those views include a search field with
 * its label and result image, a category list, a swipe-to-refresh container holding a second list,
 * a floating action button and two coordinator containers. Callers use an inflate or bind method
 * and then read the public final fields, which the constructor assigns once. Each inflate overload
 * without a component argument falls back to DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentDishesBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView lvCategoryList;

  /**
   * Both this and rootView are CoordinatorLayout instances taken from different slots, so code
   * must choose between them by field rather than by type.
   */
  @NonNull
  public final CoordinatorLayout productDetailFragment;

  /**
   * Despite its name, this field holds slot 1 of the layout. The outermost view is a LinearLayout
   * that the subclass keeps privately.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Parameters follow the alphabetical order of the field names. Because of that, a subclass
   * passing the two RecyclerViews or the two CoordinatorLayouts in swapped order would still
   * compile but would wire the wrong views.
   */
  protected FragmentDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, FloatingActionButton fab, RecyclerView lvCategoryList,
      CoordinatorLayout productDetailFragment, CoordinatorLayout rootView, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fab = fab;
    this.lvCategoryList = lvCategoryList;
    this.productDetailFragment = productDetailFragment;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null. root only lends layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dishes through the base helper and returns the binding matched to that
    // layout.
    return ViewDataBinding.<FragmentDishesBinding>inflateInternal(inflater, R.layout.fragment_dishes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentDishesBinding>inflateInternal(inflater, R.layout.fragment_dishes, null, false, component);
  }

  public static FragmentDishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_dishes and casts
    // it to this type.
    return (FragmentDishesBinding)bind(component, view, R.layout.fragment_dishes);
  }
}
