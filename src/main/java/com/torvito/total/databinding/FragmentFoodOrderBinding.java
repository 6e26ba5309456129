/*
 * Gives typed access to twenty-three views of fragment_food_order. Among them are an AppBarLayout,
 * a Toolbar, a ClearEditText, a MaterialSpinner, a RecyclerView and a SwipeRefreshLayout. There
 * are also three TickerView fields, each with a PriceTextView field of the same name plus a 2.
 * Static factories inflate or bind the layout through ViewDataBinding.inflateInternal or bind. The
 * generated subclass those calls create maps the views and hands them to the protected
 * constructor, which stores them in the final fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.ClearEditText;

/**
 * Binding for R.layout.fragment_food_order, with 23 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentFoodOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearch2;

  @NonNull
  public final LinearLayout llyProductCountBak;

  @NonNull
  public final LinearLayout llyTotalAmount;

  @NonNull
  public final LinearLayout llyTotalAmountBak;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllSearch;

  @NonNull
  public final RelativeLayout rllTotal;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods are not available on it; the
   * same holds for tvSearchResult.
   */
  @NonNull
  public final ImageView tvFiltrate;

  /**
   * Its counterpart tvProductCount2 is a PriceTextView, and tvRowCount and tvTotalAmount follow
   * the same pairing.
   */
  @NonNull
  public final TickerView tvProductCount;

  @NonNull
  public final PriceTextView tvProductCount2;

  @NonNull
  public final TickerView tvRowCount;

  @NonNull
  public final PriceTextView tvRowCount2;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TickerView tvTotalAmount;

  @NonNull
  public final PriceTextView tvTotalAmount2;

  /**
   * Many arguments share a type, for example four ImageView, three LinearLayout, three TickerView
   * and three PriceTextView. A swapped pair therefore still compiles and binds fields to the wrong
   * views, so the order must follow the field list.
   */
  protected FragmentFoodOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClearEditText editSearch, ImageView imgSearch,
      ImageView imgSearch2, LinearLayout llyProductCountBak, LinearLayout llyTotalAmount,
      LinearLayout llyTotalAmountBak, MaterialSpinner msDate, RecyclerView recyclerView,
      RelativeLayout rllSearch, RelativeLayout rllTotal, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, ImageView tvFiltrate, TickerView tvProductCount,
      PriceTextView tvProductCount2, TickerView tvRowCount, PriceTextView tvRowCount2,
      TextView tvSearch, ImageView tvSearchResult, TextView tvSelectType, TickerView tvTotalAmount,
      PriceTextView tvTotalAmount2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editSearch = editSearch;
    this.imgSearch = imgSearch;
    this.imgSearch2 = imgSearch2;
    this.llyProductCountBak = llyProductCountBak;
    this.llyTotalAmount = llyTotalAmount;
    this.llyTotalAmountBak = llyTotalAmountBak;
    this.msDate = msDate;
    this.recyclerView = recyclerView;
    this.rllSearch = rllSearch;
    this.rllTotal = rllTotal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvFiltrate = tvFiltrate;
    this.tvProductCount = tvProductCount;
    this.tvProductCount2 = tvProductCount2;
    this.tvRowCount = tvRowCount;
    this.tvRowCount2 = tvRowCount2;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectType = tvSelectType;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount2 = tvTotalAmount2;
  }

  @NonNull
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params for the inflated root view, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<FragmentFoodOrderBinding>inflateInternal(inflater, R.layout.fragment_food_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the returned view is detached and the layout params on its
    // root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodOrderBinding>inflateInternal(inflater, R.layout.fragment_food_order, null, false, component);
  }

  public static FragmentFoodOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_food_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_food_order layout, or the cast fails.
   */
  @Deprecated
  public static FragmentFoodOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoodOrderBinding)bind(component, view, R.layout.fragment_food_order);
  }
}
