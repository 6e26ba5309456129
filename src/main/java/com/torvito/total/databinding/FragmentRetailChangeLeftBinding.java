/*
 * Declares a typed handle on the change screen's left layout. One public final field holds each
 * view that has an id, and all fields are assigned once in the protected constructor. The static
 * inflate and bind methods produce a binding for R.layout.fragment_retail_change_left. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding.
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

public abstract class FragmentRetailChangeLeftBinding extends ViewDataBinding {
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
   * Subclasses must supply views in this exact parameter order, because each argument is stored in
   * the field with the same name. Three of the parameters are CoordinatorLayout and several are
   * ImageView, so a swapped argument of the same type would compile and still be wrong.
   */
  protected FragmentRetailChangeLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, CoordinatorLayout fllContent,
      ImageView imgClearOrder, ImageView ivShow, LinearLayout llClearOrder, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, CoordinatorLayout rlChangeRight,
      CoordinatorLayout rlLeft, LinearLayout rlSearch, TextView tvClear, TextView tvCountOrder,
      TextView tvOrder, ImageView tvSaoyisao, TextView tvSearchProduct, ImageView tvSearchResult,
      TextView tvSelectedCost) {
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
  public static FragmentRetailChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component along. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_retail_change_left and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentRetailChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_retail_change_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailChangeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view that is not attached to anything. The
    // caller must add it to a container.
    return ViewDataBinding.<FragmentRetailChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_retail_change_left, null, false, component);
  }

  public static FragmentRetailChangeLeftBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailChangeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of R.layout.fragment_retail_change_left, because the result is cast
    // to this type.
    return (FragmentRetailChangeLeftBinding)bind(component, view, R.layout.fragment_retail_change_left);
  }
}
