/*
 * Exposes typed references to the views of the fragment_retail_product_detail layout. It gets them
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to the overload that takes one. Those overloads hand the layout id to ViewDataBinding and return
 * the result as this type. The header is held as a nested ActivityHeadBinding rather than as a
 * plain view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so that ViewDataBinding can return a concrete subclass that fills these fields from
 * its mapped view array. Every field is final and set once in the constructor, so a reference
 * never changes for the life of the binding.
 */
public abstract class FragmentRetailProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding object of the included header layout, not a View. Its own fields reach the header's
   * views, and the subclass places this include inside llContent.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llSpecInfo;

  /**
   * The five rlGoodsMemberPrice rows pair by number with the five tvGoodsMemberPrice text views.
   * Each row and its text view sit in adjacent binding slots, 19/20 through 27/28.
   */
  @NonNull
  public final RelativeLayout rlGoodsMemberPrice1;

  @NonNull
  public final RelativeLayout rlGoodsMemberPrice2;

  @NonNull
  public final RelativeLayout rlGoodsMemberPrice3;

  @NonNull
  public final RelativeLayout rlGoodsMemberPrice4;

  @NonNull
  public final RelativeLayout rlGoodsMemberPrice5;

  @NonNull
  public final RelativeLayout rlGoodsSpec;

  @NonNull
  public final RelativeLayout rlSubcategory;

  /**
   * The trade price rows pair the same way with tvTradePrice1 to tvTradePrice5, in slots 29/30
   * through 37/38.
   */
  @NonNull
  public final RelativeLayout rlTradePrice1;

  @NonNull
  public final RelativeLayout rlTradePrice2;

  @NonNull
  public final RelativeLayout rlTradePrice3;

  @NonNull
  public final RelativeLayout rlTradePrice4;

  @NonNull
  public final RelativeLayout rlTradePrice5;

  @NonNull
  public final RecyclerView rvFzDetailSpec;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGoodsAddTime;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsMemberPrice;

  @NonNull
  public final TextView tvGoodsMemberPrice1;

  @NonNull
  public final TextView tvGoodsMemberPrice2;

  @NonNull
  public final TextView tvGoodsMemberPrice3;

  @NonNull
  public final TextView tvGoodsMemberPrice4;

  @NonNull
  public final TextView tvGoodsMemberPrice5;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The only text field typed as PriceTextView. The subclass casts slot 6 to that class, so the
   * view with the tv_goods_price id must be of that type or construction fails with a
   * ClassCastException.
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
  public final TextView tvGoodsStorage;

  @NonNull
  public final TextView tvGoodsSupplier;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvMindiscount;

  @NonNull
  public final TextView tvMinunitprice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvTradePrice1;

  @NonNull
  public final TextView tvTradePrice2;

  @NonNull
  public final TextView tvTradePrice3;

  @NonNull
  public final TextView tvTradePrice4;

  @NonNull
  public final TextView tvTradePrice5;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks and passes through
   * unchanged to ViewDataBinding. The view arguments must arrive in exactly this order, since each
   * is assigned to the same-named field with no check beyond the parameter type.
   */
  protected FragmentRetailProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ActivityHeadBinding head,
      RoundedImageView ivGoodsImg, LinearLayout llContent, LinearLayout llNoDataShow,
      LinearLayout llSpecInfo, RelativeLayout rlGoodsMemberPrice1,
      RelativeLayout rlGoodsMemberPrice2, RelativeLayout rlGoodsMemberPrice3,
      RelativeLayout rlGoodsMemberPrice4, RelativeLayout rlGoodsMemberPrice5,
      RelativeLayout rlGoodsSpec, RelativeLayout rlSubcategory, RelativeLayout rlTradePrice1,
      RelativeLayout rlTradePrice2, RelativeLayout rlTradePrice3, RelativeLayout rlTradePrice4,
      RelativeLayout rlTradePrice5, RecyclerView rvFzDetailSpec, TextView tvColor,
      TextView tvGoodsAddTime, TextView tvGoodsCategory, TextView tvGoodsCode,
      TextView tvGoodsMemberPrice, TextView tvGoodsMemberPrice1, TextView tvGoodsMemberPrice2,
      TextView tvGoodsMemberPrice3, TextView tvGoodsMemberPrice4, TextView tvGoodsMemberPrice5,
      TextView tvGoodsName, PriceTextView tvGoodsPrice, TextView tvGoodsPurchasePrice,
      TextView tvGoodsRemark, TextView tvGoodsRepertory, TextView tvGoodsSpec,
      TextView tvGoodsStorage, TextView tvGoodsSupplier, TextView tvGoodsUnit,
      TextView tvMindiscount, TextView tvMinunitprice, TextView tvSpec, TextView tvStorage,
      TextView tvSubcategory, TextView tvTradePrice1, TextView tvTradePrice2,
      TextView tvTradePrice3, TextView tvTradePrice4, TextView tvTradePrice5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.head = head;
    this.ivGoodsImg = ivGoodsImg;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.llSpecInfo = llSpecInfo;
    this.rlGoodsMemberPrice1 = rlGoodsMemberPrice1;
    this.rlGoodsMemberPrice2 = rlGoodsMemberPrice2;
    this.rlGoodsMemberPrice3 = rlGoodsMemberPrice3;
    this.rlGoodsMemberPrice4 = rlGoodsMemberPrice4;
    this.rlGoodsMemberPrice5 = rlGoodsMemberPrice5;
    this.rlGoodsSpec = rlGoodsSpec;
    this.rlSubcategory = rlSubcategory;
    this.rlTradePrice1 = rlTradePrice1;
    this.rlTradePrice2 = rlTradePrice2;
    this.rlTradePrice3 = rlTradePrice3;
    this.rlTradePrice4 = rlTradePrice4;
    this.rlTradePrice5 = rlTradePrice5;
    this.rvFzDetailSpec = rvFzDetailSpec;
    this.tvColor = tvColor;
    this.tvGoodsAddTime = tvGoodsAddTime;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsMemberPrice = tvGoodsMemberPrice;
    this.tvGoodsMemberPrice1 = tvGoodsMemberPrice1;
    this.tvGoodsMemberPrice2 = tvGoodsMemberPrice2;
    this.tvGoodsMemberPrice3 = tvGoodsMemberPrice3;
    this.tvGoodsMemberPrice4 = tvGoodsMemberPrice4;
    this.tvGoodsMemberPrice5 = tvGoodsMemberPrice5;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPurchasePrice = tvGoodsPurchasePrice;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvGoodsRepertory = tvGoodsRepertory;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStorage = tvGoodsStorage;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvMindiscount = tvMindiscount;
    this.tvMinunitprice = tvMinunitprice;
    this.tvSpec = tvSpec;
    this.tvStorage = tvStorage;
    this.tvSubcategory = tvSubcategory;
    this.tvTradePrice1 = tvTradePrice1;
    this.tvTradePrice2 = tvTradePrice2;
    this.tvTradePrice3 = tvTradePrice3;
    this.tvTradePrice4 = tvTradePrice4;
    this.tvTradePrice5 = tvTradePrice5;
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRetailProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding for
    // fragment_retail_product_detail. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentRetailProductDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is attached nowhere and
   * the caller must add it to a container.
   */
  @NonNull
  public static FragmentRetailProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailProductDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_product_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_retail_product_detail instead of creating new
   * views.
   */
  public static FragmentRetailProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRetailProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. It is keyed to this layout id,
    // so the view passed in must be the root of that layout.
    return (FragmentRetailProductDetailBinding)bind(component, view, R.layout.fragment_retail_product_detail);
  }
}
