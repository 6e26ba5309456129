/*
 * Exposes typed references to the views of the fragment_anti_bill layout, including three
 * MaterialSpinner and three TickerView widgets, a RecyclerView, a SwipeRefreshLayout and a
 * ClearEditText. Static inflate and bind factories without a component fall back to
 * DataBindingUtil.getDefaultComponent and forward to deprecated overloads that name
 * R.layout.fragment_anti_bill. A concrete subclass hands the found views to the protected
 * constructor, which stores each in a final field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

public abstract class FragmentAntiBillBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llBillListTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llyProductCountBak;

  @NonNull
  public final LinearLayout llyTotalAmount;

  @NonNull
  public final LinearLayout llyTotalAmountBak;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final MaterialSpinner msPayType;

  @NonNull
  public final MaterialSpinner msSearchType;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TickerView is the Robinhood ticker widget, which animates changes to its displayed text.
   */
  @NonNull
  public final TickerView tvProductCountBak;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite its tv prefix, tvSearchResult holds an ImageView, so TextView methods cannot be called
   * on it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TickerView tvTotalAmount;

  @NonNull
  public final TickerView tvTotalAmountBak;

  /**
   * Arguments are stored in declaration order; several share the LinearLayout, MaterialSpinner or
   * TickerView type, so passing them out of order compiles but binds the wrong view to a field.
   */
  protected FragmentAntiBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, LinearLayout llBillListTitle, LinearLayout llNodata,
      LinearLayout llyProductCountBak, LinearLayout llyTotalAmount, LinearLayout llyTotalAmountBak,
      MaterialSpinner msDate, MaterialSpinner msPayType, MaterialSpinner msSearchType,
      RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout, TickerView tvProductCountBak,
      TextView tvSearch, ImageView tvSearchResult, TickerView tvTotalAmount,
      TickerView tvTotalAmountBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.llyProductCountBak = llyProductCountBak;
    this.llyTotalAmount = llyTotalAmount;
    this.llyTotalAmountBak = llyTotalAmountBak;
    this.msDate = msDate;
    this.msPayType = msPayType;
    this.msSearchType = msSearchType;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvProductCountBak = tvProductCountBak;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountBak = tvTotalAmountBak;
  }

  @NonNull
  public static FragmentAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when root is non-null and attachToRoot is true; otherwise root, if
    // given, just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates fragment_anti_bill and returns the binding
    // the data binding library associates with it.
    return ViewDataBinding.<FragmentAntiBillBinding>inflateInternal(inflater, R.layout.fragment_anti_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntiBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates with a null root and attachToRoot false, so the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAntiBillBinding>inflateInternal(inflater, R.layout.fragment_anti_bill, null, false, component);
  }

  public static FragmentAntiBillBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_anti_bill; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntiBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that ViewDataBinding.bind selects by layout id is cast to this class.
    return (FragmentAntiBillBinding)bind(component, view, R.layout.fragment_anti_bill);
  }
}
