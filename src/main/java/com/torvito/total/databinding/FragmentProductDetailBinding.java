/*
 * Gives typed access to the views of the product detail layout, including the nested binding of
 * the included activity_head layout. The inflate overloads turn the layout resource into a binding
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view tree
 * that is already inflated. Both paths end in the Impl subclass, which finds each view and hands
 * it to the protected constructor. The constructor only stores the views in final fields, so
 * callers read them directly and never look them up by id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

/**
 * Binding for R.layout.fragment_product_detail, with 23 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a whole binding, not a view; the Impl links it as a contained binding, so rebinds and
   * lifecycle owners reach the included layout too.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llSpecInfo;

  @NonNull
  public final RelativeLayout rlGoodsSpec;

  @NonNull
  public final RelativeLayout rlSubcategory;

  @NonNull
  public final RecyclerView rvFzDetailSpec;

  @NonNull
  public final TextView tvGoodsAddTime;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsMemberPrice;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as the project's PriceTextView, so the layout must place that class at this id or the
   * cast in the Impl fails when the binding is built.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPurchasePrice;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvGoodsRepertory;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvMindiscount;

  @NonNull
  public final TextView tvMinunitprice;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order as the fields, and each argument goes to the field with the
   * same name, so any change to this order must be matched in the Impl's super call.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ActivityHeadBinding head, ImageView ivGoodsImg,
      LinearLayout llContent, LinearLayout llNoDataShow, LinearLayout llSpecInfo,
      RelativeLayout rlGoodsSpec, RelativeLayout rlSubcategory, RecyclerView rvFzDetailSpec,
      TextView tvGoodsAddTime, TextView tvGoodsCategory, TextView tvGoodsCode,
      TextView tvGoodsMemberPrice, TextView tvGoodsName, PriceTextView tvGoodsPrice,
      TextView tvGoodsPurchasePrice, TextView tvGoodsRemark, TextView tvGoodsRepertory,
      TextView tvGoodsSpec, TextView tvGoodsUnit, TextView tvMindiscount, TextView tvMinunitprice,
      TextView tvSubcategory, TextView tvTitle) {
    // The super call must come first; it stores the component, the root and the number of observed
    // local fields, which the Impl passes as 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.head = head;
    this.ivGoodsImg = ivGoodsImg;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.llSpecInfo = llSpecInfo;
    this.rlGoodsSpec = rlGoodsSpec;
    this.rlSubcategory = rlSubcategory;
    this.rvFzDetailSpec = rvFzDetailSpec;
    this.tvGoodsAddTime = tvGoodsAddTime;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsMemberPrice = tvGoodsMemberPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPurchasePrice = tvGoodsPurchasePrice;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvGoodsRepertory = tvGoodsRepertory;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvMindiscount = tvMindiscount;
    this.tvMinunitprice = tvMinunitprice;
    this.tvSubcategory = tvSubcategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument overload,
    // which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the view becomes a child of root.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_product_detail layout, or the cast fails.
   */
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
