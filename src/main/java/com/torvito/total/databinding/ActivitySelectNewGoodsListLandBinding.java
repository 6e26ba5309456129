/*
 * Declares fourteen typed view fields for the activity_select_new_goods_list_land screen, plus
 * static factories. The fields include an EditText, a RecyclerView, a SwipeRefreshLayout, a
 * FloatingActionButton, layouts, ImageViews and TextViews. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_select_new_goods_list_land. Each bind
 * overload reaches the library's bind with that value, so all paths return the subclass the
 * library maps to that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binding for R.layout.activity_select_new_goods_list_land, with 14 view fields. Field names follow
 * the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySelectNewGoodsListLandBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCategorySuaixuan;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed ImageView, not TextView; casting it to TextView throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvSuaixuan;

  @NonNull
  public final TextView tvTitle1;

  /**
   * No nested binding is declared, and the subclass passes 0 as _localFieldCount; all fourteen
   * views arrive already cast and are stored once in final fields.
   */
  protected ActivitySelectNewGoodsListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FloatingActionButton fabAddGoods, ImageView ivBack, ImageView ivNoData,
      LinearLayout llProductList, RelativeLayout rlTopContent, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCategorySuaixuan, TextView tvDesc,
      ImageView tvSaoyisao, TextView tvSearchProduct, TextView tvSuaixuan, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddGoods = fabAddGoods;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llProductList = llProductList;
    this.rlTopContent = rlTopContent;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCategorySuaixuan = tvCategorySuaixuan;
    this.tvDesc = tvDesc;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSuaixuan = tvSuaixuan;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivitySelectNewGoodsListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNewGoodsListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null, since the library casts it before creating
    // the binding.
    return ViewDataBinding.<ActivitySelectNewGoodsListLandBinding>inflateInternal(inflater, R.layout.activity_select_new_goods_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectNewGoodsListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNewGoodsListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySelectNewGoodsListLandBinding>inflateInternal(inflater, R.layout.activity_select_new_goods_list_land, null, false, component);
  }

  public static ActivitySelectNewGoodsListLandBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_select_new_goods_list_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySelectNewGoodsListLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectNewGoodsListLandBinding)bind(component, view, R.layout.activity_select_new_goods_list_land);
  }
}
