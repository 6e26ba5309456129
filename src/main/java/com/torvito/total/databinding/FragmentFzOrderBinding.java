/*
 * Gives typed access to the views of the fragment_fz_order layout through the Android data binding
 * library. Callers get an instance either by inflating the layout with an inflate overload or by
 * wrapping an already-inflated view with bind. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated variants that take it as an
 * Object. The subclass in FragmentFzOrderBindingImpl finds each view in the inflated tree and
 * hands it to the protected constructor, which stores it in a public final field.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

/**
 * Abstract with a protected constructor, so code outside the package reaches an instance only
 * through the static inflate and bind methods below.
 */
public abstract class FragmentFzOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull. Each one is assigned once, in the constructor,
   * and keeps pointing at the same view for the life of the binding.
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

  @NonNull
  public final ImageView tvFiltrate;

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
   * Parameters come in the same order as the fields. The subclass picks each argument out of its
   * bindings array by slot number, so reordering parameters here needs the same change in that
   * cast list.
   */
  protected FragmentFzOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClearEditText editSearch, ImageView imgSearch, ImageView imgSearch2,
      LinearLayout llyProductCountBak, LinearLayout llyTotalAmount, LinearLayout llyTotalAmountBak,
      MaterialSpinner msDate, RecyclerView recyclerView, RelativeLayout rllSearch,
      RelativeLayout rllTotal, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      ImageView tvFiltrate, TickerView tvProductCount, PriceTextView tvProductCount2,
      TickerView tvRowCount, PriceTextView tvRowCount2, TextView tvSearch, ImageView tvSearchResult,
      TextView tvSelectType, TickerView tvTotalAmount, PriceTextView tvTotalAmount2) {
    // The base class is set up first. _localFieldCount is the number of observable fields it will
    // track, and the subclass passes 0.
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

  /**
   * Produces a detached view tree. The overload it forwards to passes a null parent and
   * attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentFzOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fz_order and returns the binding made for that
    // layout. The explicit type argument only fixes the return type.
    return ViewDataBinding.<FragmentFzOrderBinding>inflateInternal(inflater, R.layout.fragment_fz_order, null, false, component);
  }

  /**
   * Under LayoutInflater rules, a parent with attachToRoot false supplies layout parameters for
   * the root without adding it to that parent. A true value adds it at once.
   */
  @NonNull
  public static FragmentFzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup as the single-argument inflate, with the caller's parent and
    // attach choice passed through.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFzOrderBinding>inflateInternal(inflater, R.layout.fragment_fz_order, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_fz_order instead of inflating a new one.
   */
  public static FragmentFzOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFzOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up a binding by this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentFzOrderBinding)bind(component, view, R.layout.fragment_fz_order);
  }
}
