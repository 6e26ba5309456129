/*
 * Declares the typed view fields for the fragment_converge_collected_water layout: thirteen views,
 * each a final field filled once by the protected constructor. A concrete subclass locates those
 * views and passes them in. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * bind attaches to a view of this layout that is already inflated.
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

public abstract class FragmentConvergeCollectedWaterBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llBillListTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRefundTotalCount;

  @NonNull
  public final TextView tvRefundTotalMoney;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the concrete class
   * passes 0. The view parameters are in the order of the fields above, and each is stored as
   * given.
   */
  protected FragmentConvergeCollectedWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView ivNodata,
      LinearLayout llBillListTitle, LinearLayout llNodata, RecyclerView rvBillList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEndDate, TextView tvRefundTotalCount,
      TextView tvRefundTotalMoney, TextView tvSearch, TextView tvStartDate, TextView tvTotalCount,
      TextView tvTotalMoney) {
    // The base class has to be set up with the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivNodata = ivNodata;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEndDate = tvEndDate;
    this.tvRefundTotalCount = tvRefundTotalCount;
    this.tvRefundTotalMoney = tvRefundTotalMoney;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentConvergeCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload with the default component, so both paths inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root; with attachToRoot false the view is not
    // added to root, but root still supplies the layout parameters.
    return ViewDataBinding.<FragmentConvergeCollectedWaterBinding>inflateInternal(inflater, R.layout.fragment_converge_collected_water, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvergeCollectedWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvergeCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view has no parent, so the layout parameters on
    // the layout's root element are not applied.
    return ViewDataBinding.<FragmentConvergeCollectedWaterBinding>inflateInternal(inflater, R.layout.fragment_converge_collected_water, null, false, component);
  }

  public static FragmentConvergeCollectedWaterBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvergeCollectedWaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a general ViewDataBinding, which
    // is cast to this type here.
    return (FragmentConvergeCollectedWaterBinding)bind(component, view, R.layout.fragment_converge_collected_water);
  }
}
