/*
 * Holds each id-bearing view of activity_statements_detail as a public final field, set once by
 * the protected constructor from views a concrete subclass has located. The static inflate
 * overloads create a binding by inflating that layout, with or without a parent. The bind
 * overloads attach a binding to a hierarchy already inflated from that layout. All of them call
 * ViewDataBinding helpers with R.layout.activity_statements_detail and either the default
 * component or a given one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityStatementsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Here drawerLayout is typed CoordinatorLayout, while the statements list binding types its
   * field of the same name as DrawerLayout. DrawerLayout methods such as openDrawer are therefore
   * not available on this field.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PriceTextView tvMoney;

  @NonNull
  public final TextView tvPayableArrears;

  @NonNull
  public final TextView tvRepayment;

  /**
   * This field is typed ImageView despite its tv prefix, so TextView methods do not apply to it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSvPcCdate;

  @NonNull
  public final TextView tvSvPcNoid;

  @NonNull
  public final TextView tvSvPcRealpay;

  @NonNull
  public final TextView tvSvPcTotal;

  @NonNull
  public final TextView tvSvTargetwarehouseName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and each is stored unchanged. A
   * subclass must supply views in this same order, and _localFieldCount sizes the base class's
   * field-observer bookkeeping.
   */
  protected ActivityStatementsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout drawerLayout,
      LinearLayout llIntegralCount, LinearLayout llyItem, RecyclerView recyclerView,
      Toolbar toolbar, PriceTextView tvMoney, TextView tvPayableArrears, TextView tvRepayment,
      ImageView tvSearchResult, TextView tvSvPcCdate, TextView tvSvPcNoid, TextView tvSvPcRealpay,
      TextView tvSvPcTotal, TextView tvSvTargetwarehouseName, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.llIntegralCount = llIntegralCount;
    this.llyItem = llyItem;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvPayableArrears = tvPayableArrears;
    this.tvRepayment = tvRepayment;
    this.tvSearchResult = tvSearchResult;
    this.tvSvPcCdate = tvSvPcCdate;
    this.tvSvPcNoid = tvSvPcNoid;
    this.tvSvPcRealpay = tvSvPcRealpay;
    this.tvSvPcTotal = tvSvPcTotal;
    this.tvSvTargetwarehouseName = tvSvTargetwarehouseName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params for the top view, and attachToRoot decides whether the inflated
   * view is also added to it. The component is DataBindingUtil's default, which is null unless one
   * was set.
   */
  @NonNull
  public static ActivityStatementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. inflateInternal inflates
   * R.layout.activity_statements_detail and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityStatementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsDetailBinding>inflateInternal(inflater, R.layout.activity_statements_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as if root were null and attachToRoot false. The caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static ActivityStatementsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsDetailBinding>inflateInternal(inflater, R.layout.activity_statements_detail, null, false, component);
  }

  /**
   * Expects a hierarchy already inflated from activity_statements_detail. The result is not
   * annotated NonNull.
   */
  public static ActivityStatementsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper. That helper takes the
    // component first and the layout id last.
    return (ActivityStatementsDetailBinding)bind(component, view, R.layout.activity_statements_detail);
  }
}
