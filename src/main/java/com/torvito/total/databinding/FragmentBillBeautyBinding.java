/*
 * Declares the typed view holder for the bill beauty layout: public final fields hold its
 * identified widgets and are set once in the constructor from arguments a subclass provides.
 * inflate builds a new tree from R.layout.fragment_bill_beauty, and bind attaches to an existing
 * one. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class FragmentBillBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llyBill;

  @NonNull
  public final LinearLayout llyNoData;

  /**
   * Unlike the other fields this is a binding, not a view: the included loading layout is reached
   * through its own DialogLoadingBinding.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvAll, tvMember and tvTravelers are typed RadioButton rather than TextView, so callers can
   * read and set their checked state directly.
   */
  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCenterBill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RadioButton tvMember;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRapidCashier;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RadioButton tvTravelers;

  /**
   * Parameters come in alphabetical field order and are stored unchanged; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected FragmentBillBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, LinearLayout llyBill, LinearLayout llyNoData,
      DialogLoadingBinding loading, RecyclerView recyclerView, RadioGroup rgSelectView,
      SwipeRefreshLayout swipeRefreshLayout, RadioButton tvAll, TextView tvBill,
      TextView tvCenterBill, TextView tvDate, RadioButton tvMember, TextView tvOperator,
      TextView tvRapidCashier, TextView tvSearch, RadioButton tvTravelers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llyBill = llyBill;
    this.llyNoData = llyNoData;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rgSelectView = rgSelectView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvBill = tvBill;
    this.tvCenterBill = tvCenterBill;
    this.tvDate = tvDate;
    this.tvMember = tvMember;
    this.tvOperator = tvOperator;
    this.tvRapidCashier = tvRapidCashier;
    this.tvSearch = tvSearch;
    this.tvTravelers = tvTravelers;
  }

  @NonNull
  public static FragmentBillBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params the root would get from a parent are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBeautyBinding>inflateInternal(inflater, R.layout.fragment_bill_beauty, null, false, component);
  }

  @NonNull
  public static FragmentBillBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBeautyBinding>inflateInternal(inflater, R.layout.fragment_bill_beauty, root, attachToRoot, component);
  }

  /**
   * Gets the binding for a view already inflated from fragment_bill_beauty without inflating
   * again.
   */
  public static FragmentBillBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type; a null result
    // passes through the cast.
    return (FragmentBillBeautyBinding)bind(component, view, R.layout.fragment_bill_beauty);
  }
}
