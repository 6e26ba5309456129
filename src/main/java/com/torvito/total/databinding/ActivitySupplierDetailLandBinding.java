/*
 * Holds the 17 id-carrying views of the activity_supplier_detail_land layout as public final
 * fields: a search EditText, two ImageViews, a RecyclerView, a SwipeRefreshLayout, a Toolbar and
 * eleven TextViews. The inflate and bind factories hand off to ViewDataBinding, which creates the
 * concrete subclass. That subclass locates the views and feeds them to the protected constructor.
 * Nothing can be bound as data; the fields are what callers use.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_supplier_detail_land, with 17 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySupplierDetailLandBinding extends ViewDataBinding {
  /**
   * Typed as a plain EditText in this layout, unlike the ClearEditText of the same name in
   * activity_supplier_land, so code shared between the two screens can only rely on EditText
   * methods.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgScan;

  /**
   * Both imgScan and ivNoData are ImageViews; they are told apart only by parameter position in
   * the constructor.
   */
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvSupplierList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvSvDiscount;

  @NonNull
  public final TextView tvSvEnable;

  @NonNull
  public final TextView tvSvInitialArrears;

  @NonNull
  public final TextView tvSvSuadress;

  @NonNull
  public final TextView tvSvSubeizhu;

  @NonNull
  public final TextView tvSvSulinkmnm;

  @NonNull
  public final TextView tvSvSumoble;

  @NonNull
  public final TextView tvSvSuname;

  @NonNull
  public final TextView tvSvSupplierCode;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots. The 17
   * views are stored in the order given, so the caller's argument order must match the parameter
   * list exactly.
   */
  protected ActivitySupplierDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imgScan, ImageView ivNoData, RecyclerView rvSupplierList,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvSearch,
      TextView tvShaixuan, TextView tvSvDiscount, TextView tvSvEnable, TextView tvSvInitialArrears,
      TextView tvSvSuadress, TextView tvSvSubeizhu, TextView tvSvSulinkmnm, TextView tvSvSumoble,
      TextView tvSvSuname, TextView tvSvSupplierCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.rvSupplierList = rvSupplierList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvSvDiscount = tvSvDiscount;
    this.tvSvEnable = tvSvEnable;
    this.tvSvInitialArrears = tvSvInitialArrears;
    this.tvSvSuadress = tvSvSuadress;
    this.tvSvSubeizhu = tvSvSubeizhu;
    this.tvSvSulinkmnm = tvSvSulinkmnm;
    this.tvSvSumoble = tvSvSumoble;
    this.tvSvSuname = tvSvSuname;
    this.tvSvSupplierCode = tvSvSupplierCode;
  }

  /**
   * Passes the default DataBindingComponent, null unless set through
   * DataBindingUtil.setDefaultComponent; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivitySupplierDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDetailLandBinding>inflateInternal(inflater, R.layout.activity_supplier_detail_land, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the layout is inflated standalone, as for setContentView.
   */
  @NonNull
  public static ActivitySupplierDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDetailLandBinding>inflateInternal(inflater, R.layout.activity_supplier_detail_land, null, false, component);
  }

  /**
   * Creates a binding over an existing view tree of this layout rather than inflating one.
   */
  public static ActivitySupplierDetailLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_supplier_detail_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySupplierDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplierDetailLandBinding)bind(component, view, R.layout.activity_supplier_detail_land);
  }
}
