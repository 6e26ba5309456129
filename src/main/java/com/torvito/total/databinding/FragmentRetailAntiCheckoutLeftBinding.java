/*
 * Exposes thirteen views of the fragment_retail_anti_checkout_left layout as final fields: three
 * CoordinatorLayout containers, a search box with a search trigger and result image, an order
 * RecyclerView, and text views for a count, a selected cost and a back action. The static inflate
 * and bind overloads return a binding for that layout. Each overload without a component hands
 * DataBindingUtil's default component to the matching deprecated Object-typed overload. Subclasses
 * fill every field once through the protected constructor, after which the references never
 * change.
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

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class FragmentRetailAntiCheckoutLeftBinding extends ViewDataBinding {
  /**
   * dinnerLeft, fllContent and retailRight are all CoordinatorLayout, so their types alone do not
   * tell them apart.
   */
  @NonNull
  public final CoordinatorLayout dinnerLeft;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final CoordinatorLayout retailRight;

  /**
   * Typed as LinearLayout despite the rl prefix, while rlSearch is a RelativeLayout. Callers must
   * cast or set layout params according to these declared types.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvSearch;

  /**
   * An ImageView, unlike the TextView tvSearch beside it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  @NonNull
  public final TextView txtBack;

  /**
   * Parameters follow alphabetical field order. Three CoordinatorLayout and four TextView
   * arguments share types, so a subclass that swaps two of them still compiles but binds the wrong
   * views.
   */
  protected FragmentRetailAntiCheckoutLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout dinnerLeft, ClearEditText editSearch,
      CoordinatorLayout fllContent, LinearLayout llContainer, RecyclerView recyclerViewOrder,
      CoordinatorLayout retailRight, LinearLayout rlAll, RelativeLayout rlSearch,
      TextView tvCountOrder, TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerLeft = dinnerLeft;
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.retailRight = retailRight;
    this.rlAll = rlAll;
    this.rlSearch = rlSearch;
    this.tvCountOrder = tvCountOrder;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentRetailAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_retail_anti_checkout_left for every binding these
    // factories create.
    return ViewDataBinding.<FragmentRetailAntiCheckoutLeftBinding>inflateInternal(inflater, R.layout.fragment_retail_anti_checkout_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailAntiCheckoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentRetailAntiCheckoutLeftBinding>inflateInternal(inflater, R.layout.fragment_retail_anti_checkout_left, null, false, component);
  }

  public static FragmentRetailAntiCheckoutLeftBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRetailAntiCheckoutLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_retail_anti_checkout_left, the layout
    // id supplied on this line.
    return (FragmentRetailAntiCheckoutLeftBinding)bind(component, view, R.layout.fragment_retail_anti_checkout_left);
  }
}
