/*
 * Exposes typed references to the views of the fragment_cashier_change_left layout, along with
 * static methods that create a binding for them. The inflate overloads inflate that layout
 * resource. The bind overloads wrap a view tree that already exists. Every route goes through
 * ViewDataBinding, which builds the concrete subclass and passes the views into the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it explicitly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class FragmentCashierChangeLeftBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor, so a binding keeps pointing
   * at the same view objects for its whole life.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final ImageView imgClearOrder;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlChangeRight;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * Parameters are positional: the subclass casts each slot of its mapped views array to the
   * matching type and passes them in this order. For example, editSearch arrives from slot 6 and
   * fllContent from slot 2, so inserting or reordering a parameter here shifts every view after
   * it.
   */
  protected FragmentCashierChangeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout fllContent, ImageView imgClearOrder,
      ImageView ivShow, LinearLayout llClearOrder, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, CoordinatorLayout rlChangeRight,
      CoordinatorLayout rlLeft, LinearLayout rlSearch, TextView tvClear, TextView tvCountOrder,
      TextView tvOrder, ImageView tvSaoyisao, TextView tvSearchProduct, ImageView tvSearchResult,
      TextView tvSelectedCost) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.imgClearOrder = imgClearOrder;
    this.ivShow = ivShow;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlChangeRight = rlChangeRight;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvOrder = tvOrder;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  @NonNull
  public static FragmentCashierChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes layout params from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_cashier_change_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierChangeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_cashier_change_left, null, false, component);
  }

  public static FragmentCashierChangeLeftBinding bind(@NonNull View view) {
    // Use this when the view tree already exists: nothing is inflated, and only the existing views
    // are looked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierChangeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierChangeLeftBinding)bind(component, view, R.layout.fragment_cashier_change_left);
  }
}
