/*
 * Exposes the views of the fragment_retail_order layout as public final fields and provides the
 * static inflate and bind entry points for it. The inflate overloads build a new view tree from
 * the layout id, and the bind overloads wrap an existing root. The non-deprecated forms fill in
 * the library's default component and forward to the deprecated ones, which call into
 * ViewDataBinding with R.layout.fragment_retail_order. The library then creates the concrete
 * subclass, which locates each view and passes it to the protected constructor, after which the
 * fields are fixed.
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

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so instances come only from the library-created subclass. The fields are final and
 * assigned once, so a fresh inflation needs a fresh binding.
 */
public abstract class FragmentRetailOrderBinding extends ViewDataBinding {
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

  /**
   * Typed as MaterialSpinner, so code that uses it needs that class's own API, not a platform
   * Spinner's.
   */
  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllSearch;

  @NonNull
  public final RelativeLayout rllTotal;

  /**
   * No refresh listener is wired by this class; callers must set one on the SwipeRefreshLayout
   * themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvFiltrate;

  /**
   * The three TickerView fields (product count, row count, total amount) and the three
   * PriceTextView fields ending in 2 are distinct views in distinct slots. Writing a value to one
   * view of a pair leaves the other unchanged.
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

  /**
   * Despite its name, this field is held as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TickerView tvTotalAmount;

  @NonNull
  public final PriceTextView tvTotalAmount2;

  /**
   * The view arguments follow the field declaration order. A view added to the layout must go into
   * this list, the assignments and the subclass call at matching positions, or a slot will be cast
   * to the wrong field.
   */
  protected FragmentRetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClearEditText editSearch, ImageView imgSearch,
      ImageView imgSearch2, LinearLayout llyProductCountBak, LinearLayout llyTotalAmount,
      LinearLayout llyTotalAmountBak, MaterialSpinner msDate, RecyclerView recyclerView,
      RelativeLayout rllSearch, RelativeLayout rllTotal, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, ImageView tvFiltrate, TickerView tvProductCount, PriceTextView tvProductCount2,
      TickerView tvRowCount, PriceTextView tvRowCount2, TextView tvSearch, ImageView tvSearchResult,
      TextView tvSelectType, TickerView tvTotalAmount, PriceTextView tvTotalAmount2) {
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
   * Fills in the default component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailOrderBinding>inflateInternal(inflater, R.layout.fragment_retail_order, root, attachToRoot, component);
  }

  /**
   * The deprecated overload it forwards to passes a null parent and false, so the root view gets
   * no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentRetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailOrderBinding>inflateInternal(inflater, R.layout.fragment_retail_order, null, false, component);
  }

  /**
   * Wraps an already inflated root of fragment_retail_order. The cast in the two-argument form
   * relies on the library producing this layout's binding type for that id.
   */
  public static FragmentRetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRetailOrderBinding)bind(component, view, R.layout.fragment_retail_order);
  }
}
