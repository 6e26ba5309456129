/*
 * Keeps final references to the thirteen id-bearing views of the fragment_new_goods_list layout.
 * It also offers static factories that either inflate that layout or wrap a root that is already
 * inflated. Each inflate overload leads to ViewDataBinding.inflateInternal with the layout id, and
 * each bind overload leads to ViewDataBinding.bind, so the object returned is a
 * FragmentNewGoodsListBindingImpl typed as this abstract class. That subclass finds the views and
 * hands them to the protected constructor, which stores each one once; callers then read the
 * public fields instead of calling findViewById.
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
 * Binding for R.layout.fragment_new_goods_list, with 13 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentNewGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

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
   * Declared as ImageView, and FragmentNewGoodsListBindingImpl casts slot 10 to ImageView, so the
   * view with id tv_saoyisao must be an ImageView or construction throws ClassCastException.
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
   * The parameter order is the contract with FragmentNewGoodsListBindingImpl, which passes
   * bindings[1] through bindings[13] by position. Swapping two parameters of the same type, such
   * as tvDesc and tvTitle1, would still compile but point each field at the other view.
   */
  protected FragmentNewGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FloatingActionButton fabAddGoods, ImageView ivNoData,
      LinearLayout llProductList, RelativeLayout rlTopContent, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCategorySuaixuan, TextView tvDesc,
      ImageView tvSaoyisao, TextView tvSearchProduct, TextView tvSuaixuan, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddGoods = fabAddGoods;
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
  public static FragmentNewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, which stays null unless the app set
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentNewGoodsListBinding>inflateInternal(inflater, R.layout.fragment_new_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root gets no layout parameters from
    // a parent and the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentNewGoodsListBinding>inflateInternal(inflater, R.layout.fragment_new_goods_list, null, false, component);
  }

  public static FragmentNewGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_new_goods_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentNewGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and builds it on the given view;
    // the cast narrows the ViewDataBinding result to this type.
    return (FragmentNewGoodsListBinding)bind(component, view, R.layout.fragment_new_goods_list);
  }
}
