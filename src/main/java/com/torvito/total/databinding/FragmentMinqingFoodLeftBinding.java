/*
 * Declares typed, final references to twelve views of R.layout.fragment_minqing_food_left. Among
 * them are three CoordinatorLayout containers, a ClearEditText search box, a RecyclerView wrapped
 * by a SwipeRefreshLayout, and text and image views. A concrete subclass passes the views in
 * through the protected constructor. The static inflate methods create the view tree from that
 * layout, while the bind methods wrap a tree that already exists. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept a
 * component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class FragmentMinqingFoodLeftBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * fllContent, foodRight and rlLeft share the type CoordinatorLayout but refer to different
   * views, each mapped from its own id.
   */
  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final CoordinatorLayout foodRight;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * Parameters are in alphabetical field order. Because the three CoordinatorLayout, two ImageView
   * and two TextView parameters share types, swapping two of them would compile and quietly attach
   * the wrong view to a field, so a subclass must keep this exact order.
   */
  protected FragmentMinqingFoodLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, CoordinatorLayout fllContent,
      CoordinatorLayout foodRight, ImageView ivShow, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, CoordinatorLayout rlLeft, RelativeLayout rlSearch,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult,
      TextView tvSelectedCost) {
    // The base class is given the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.foodRight = foodRight;
    this.ivShow = ivShow;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  @NonNull
  public static FragmentMinqingFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinqingFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_minqing_food_left and returns the binding that the base class
    // creates for that layout.
    return ViewDataBinding.<FragmentMinqingFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_minqing_food_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinqingFoodLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component, so no parent is
    // involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinqingFoodLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root layout params are not
    // taken from any parent.
    return ViewDataBinding.<FragmentMinqingFoodLeftBinding>inflateInternal(inflater, R.layout.fragment_minqing_food_left, null, false, component);
  }

  @NonNull
  public static FragmentMinqingFoodLeftBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinqingFoodLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the returned binding to this type.
    return (FragmentMinqingFoodLeftBinding)bind(component, view, R.layout.fragment_minqing_food_left);
  }
}
