/*
 * Holds typed references to the views of the fragment_retail_goods layout, together with the same
 * inflate and bind entry points used for the other layout, each passing
 * R.layout.fragment_retail_goods to ViewDataBinding. The protected constructor stores the 26 view
 * references handed over by a concrete subclass, one per final field, in the order its parameters
 * are declared. The class keeps no binding variables or observed state.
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

/**
 * Field types come from the declarations, not from name prefixes. rlAll and rlSearch are
 * LinearLayouts, rlLeft and rlRight are CoordinatorLayouts, and tvSaoyisao and tvSearchResult are
 * ImageViews.
 */
public abstract class FragmentRetailGoodsBinding extends ViewDataBinding {
  /**
   * Declared as ClearEditText, so search code gets that widget type directly.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final ImageView imgClearOrder;

  @NonNull
  public final ImageView imgTorvito;

  @NonNull
  public final ImageView ivShow;

  /**
   * Typed as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View lineSettle;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llKouci;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final CoordinatorLayout rlRight;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rllNotification;

  @NonNull
  public final TextView tvAntiCheckout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvKouci;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReturnProduct;

  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * Arguments are matched by position and must arrive in exactly this order. Parameters of the
   * same type, such as the TextViews or the three ImageViews, would be swapped silently if a
   * subclass passed them out of order.
   */
  protected FragmentRetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout fllContent, ImageView imgClearOrder,
      ImageView imgTorvito, ImageView ivShow, View lineSettle, LinearLayout llClearOrder,
      LinearLayout llContainer, LinearLayout llKouci, RecyclerView recyclerViewOrder,
      LinearLayout rlAll, CoordinatorLayout rlLeft, CoordinatorLayout rlRight,
      LinearLayout rlSearch, RelativeLayout rllNotification, TextView tvAntiCheckout,
      TextView tvClear, TextView tvCountOrder, TextView tvItemCount, TextView tvKouci,
      TextView tvOrder, TextView tvReturnProduct, ImageView tvSaoyisao, TextView tvSearchProduct,
      ImageView tvSearchResult, TextView tvSelectedCost) {
    // Runs first and hands the component, the root view and the observed-field count to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.imgClearOrder = imgClearOrder;
    this.imgTorvito = imgTorvito;
    this.ivShow = ivShow;
    this.lineSettle = lineSettle;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.llKouci = llKouci;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rllNotification = rllNotification;
    this.tvAntiCheckout = tvAntiCheckout;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvItemCount = tvItemCount;
    this.tvKouci = tvKouci;
    this.tvOrder = tvOrder;
    this.tvReturnProduct = tvReturnProduct;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  /**
   * Inflates under a non-null parent, using the library's default binding component.
   */
  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentRetailGoodsBinding>inflateInternal(inflater, R.layout.fragment_retail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view whose layout_ attributes wait for a later
    // parent.
    return ViewDataBinding.<FragmentRetailGoodsBinding>inflateInternal(inflater, R.layout.fragment_retail_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_retail_goods instead of inflating a new one.
   */
  public static FragmentRetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view came from, and the cast narrows the general
    // result to this class.
    return (FragmentRetailGoodsBinding)bind(component, view, R.layout.fragment_retail_goods);
  }
}
