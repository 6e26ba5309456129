/*
 * Holds final references to the sixteen views of the activity_new_goods layout, set once by the
 * constructor; two of them are Material FloatingActionButtons, and no included binding is kept.
 * The inflate overloads create the tree through ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads wrap a tree that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component on to the form that takes one. A concrete
 * subclass chooses which views fill the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_goods, with 16 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityNewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  /**
   * Material FloatingActionButton; casting a plain view at this id to it would fail in the
   * subclass.
   */
  @NonNull
  public final FloatingActionButton fabAddGoods;

  @NonNull
  public final FloatingActionButton fabToPrint;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivOtherSelect;

  @NonNull
  public final LinearLayout llFilterList;

  @NonNull
  public final LinearLayout llOtherSelect;

  @NonNull
  public final RecyclerView rvShopList;

  /**
   * AndroidX SwipeRefreshLayout, separate from the RecyclerView field rvShopList even though the
   * two may be nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final TextView tvSearchSort;

  @NonNull
  public final TextView tvSearchWarn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer tracking with it.
   * With no included binding here, its value comes from the subclass alone. The fields are final,
   * so references cannot be swapped after construction.
   */
  protected ActivityNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FloatingActionButton fabAddGoods, FloatingActionButton fabToPrint,
      ImageView imgScan, ImageView ivBack, ImageView ivNoData, ImageView ivOtherSelect,
      LinearLayout llFilterList, LinearLayout llOtherSelect, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvDesc, TextView tvSearch,
      TextView tvSearchCategory, TextView tvSearchSort, TextView tvSearchWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddGoods = fabAddGoods;
    this.fabToPrint = fabToPrint;
    this.imgScan = imgScan;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.ivOtherSelect = ivOtherSelect;
    this.llFilterList = llFilterList;
    this.llOtherSelect = llOtherSelect;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchSort = tvSearchSort;
    this.tvSearchWarn = tvSearchWarn;
  }

  @NonNull
  public static ActivityNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_goods under the given parent and returns the
    // component's binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewGoodsBinding>inflateInternal(inflater, R.layout.activity_new_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is unattached and its root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityNewGoodsBinding>inflateInternal(inflater, R.layout.activity_new_goods, null, false, component);
  }

  public static ActivityNewGoodsBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_new_goods tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_goods layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind call is looked up with this layout id, and its result is cast to this type.
    return (ActivityNewGoodsBinding)bind(component, view, R.layout.activity_new_goods);
  }
}
