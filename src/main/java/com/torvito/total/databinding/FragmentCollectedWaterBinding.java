/*
 * Gives typed access to the views of the fragment_collected_water layout through the Android Data
 * Binding library, so code can use fields instead of findViewById lookups. Instances come only
 * from the static inflate or bind helpers. The plain overloads fetch the default binding component
 * and forward to the deprecated ones, which pass the layout resource to ViewDataBinding. That
 * machinery builds or walks the view tree and creates the concrete subclass, whose call into the
 * protected constructor fills every field once.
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

public abstract class FragmentCollectedWaterBinding extends ViewDataBinding {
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
   * Arguments are assigned to the field with the matching name, so a subclass must supply them in
   * this exact order; swapping two TextView arguments still compiles but shows values in the wrong
   * views. _localFieldCount goes to ViewDataBinding, which sizes its observable-field listener
   * array from it.
   */
  protected FragmentCollectedWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ImageView ivNodata, LinearLayout llBillListTitle,
      LinearLayout llNodata, RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvEndDate, TextView tvRefundTotalCount, TextView tvRefundTotalMoney,
      TextView tvSearch, TextView tvStartDate, TextView tvTotalCount, TextView tvTotalMoney) {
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
  public static FragmentCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is read at call time, so a default set later affects only bindings created
    // after it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectedWaterBinding>inflateInternal(inflater, R.layout.fragment_collected_water, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectedWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentCollectedWaterBinding>inflateInternal(inflater, R.layout.fragment_collected_water, null, false, component);
  }

  public static FragmentCollectedWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectedWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id and returns the general type; this cast
    // relies on the view being the root of fragment_collected_water.
    return (FragmentCollectedWaterBinding)bind(component, view, R.layout.fragment_collected_water);
  }
}
