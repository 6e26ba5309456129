/*
 * Exposes each id-bearing view of activity_statements_settle as a public final field for direct
 * access. A concrete subclass locates the views and passes them to the protected constructor,
 * which assigns every field once. Callers obtain an instance either from the inflate overloads,
 * which inflate R.layout.activity_statements_settle with or without a parent, or from the bind
 * overloads, which wrap a hierarchy already inflated from that layout. Each overload uses
 * DataBindingUtil's default component unless the caller supplies one through a deprecated
 * overload.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityStatementsSettleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A plain EditText, unlike the list screen's search field, which uses ClearEditText.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdvancedQuery;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPayableArrears;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvReset;

  /**
   * This field is typed ImageView even though it carries the tv prefix, so TextView methods such
   * as setText cannot be called on it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSvPcCdate;

  @NonNull
  public final TextView tvSvPcTotal;

  @NonNull
  public final TextView tvSvSulinkmnm;

  @NonNull
  public final PriceTextView tvSvSumoble;

  @NonNull
  public final TextView tvSvSuname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the alphabetical order of the fields, and every one is stored unchanged. A
   * subclass must pass its located views in exactly this order, or a view of the wrong type will
   * not compile against the declared parameter. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityStatementsSettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, DrawerLayout drawerLayout, EditText etNumber,
      LinearLayout llIntegralCount, LinearLayout llyItem, NavigationView navView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvAdvancedQuery, TextView tvEndTime, TextView tvFilter, TextView tvPayableArrears,
      TextView tvRepayment, TextView tvReset, ImageView tvSearchResult, TextView tvStartTime,
      TextView tvSvPcCdate, TextView tvSvPcTotal, TextView tvSvSulinkmnm,
      PriceTextView tvSvSumoble, TextView tvSvSuname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.etNumber = etNumber;
    this.llIntegralCount = llIntegralCount;
    this.llyItem = llyItem;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAdvancedQuery = tvAdvancedQuery;
    this.tvEndTime = tvEndTime;
    this.tvFilter = tvFilter;
    this.tvPayableArrears = tvPayableArrears;
    this.tvRepayment = tvRepayment;
    this.tvReset = tvReset;
    this.tvSearchResult = tvSearchResult;
    this.tvStartTime = tvStartTime;
    this.tvSvPcCdate = tvSvPcCdate;
    this.tvSvPcTotal = tvSvPcTotal;
    this.tvSvSulinkmnm = tvSvSulinkmnm;
    this.tvSvSumoble = tvSvSumoble;
    this.tvSvSuname = tvSvSuname;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout params for the top view, and attachToRoot decides whether the inflated
   * view is also added to root. With a null root and false, the view comes back detached.
   */
  @NonNull
  public static ActivityStatementsSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. inflateInternal inflates
   * R.layout.activity_statements_settle through DataBindingUtil and returns the binding created
   * for it.
   */
  @Deprecated
  @NonNull
  public static ActivityStatementsSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsSettleBinding>inflateInternal(inflater, R.layout.activity_statements_settle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root and attachToRoot false. The top
   * view's layout_* attributes have no parent to resolve against, so the caller attaches getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityStatementsSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementsSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsSettleBinding>inflateInternal(inflater, R.layout.activity_statements_settle, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from activity_statements_settle. Unlike
   * inflate, the return value is not annotated NonNull.
   */
  public static ActivityStatementsSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementsSettleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper, whose arguments run
    // component, view, then layout id.
    return (ActivityStatementsSettleBinding)bind(component, view, R.layout.activity_statements_settle);
  }
}
