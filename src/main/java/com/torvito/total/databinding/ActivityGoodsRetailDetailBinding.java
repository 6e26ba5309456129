/*
 * Declares the view holder for the goods retail detail screen: an abstract ViewDataBinding whose
 * final fields point at the views of the activity_goods_retail_detail layout, plus the binding of
 * an included header layout. A concrete subclass finds each view and passes it up through the
 * single protected constructor, so each field is set once and never reassigned. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an already
 * inflated view with bind. The overloads without a component argument route to those that take
 * DataBindingUtil's default component.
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

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGoodsRetailDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TitleAndInput etAcronymCode;

  /**
   * A nested binding rather than a View: the header's own views and variables are reached through
   * this object, and the concrete subclass registers it as a contained binding so its pending
   * updates run together with this one.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMultiprice;

  @NonNull
  public final LinearLayout llSpecInfo;

  /**
   * First of five member price rows: rlGoodsMemberPrice1 to 5 are the row containers and
   * tvGoodsMemberPrice1 to 5 the matching text views, paired by their number suffix.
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
   * Same pattern for five trade price rows: rlTradePrice1 to 5 hold the rows and tvTradePrice1 to
   * 5 the values with the same suffix.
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

  /**
   * Neither an adapter nor a layout manager is attached by this binding, and a RecyclerView
   * displays no items until an adapter is set on it.
   */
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
   * Typed as the custom PriceTextView rather than a plain TextView, so that class's own methods
   * can be called on it without a cast.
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
   * Takes every view in a fixed positional order. A subclass must pass them in exactly this order,
   * because many adjacent parameters share a type and a swap would still compile while wiring the
   * wrong view to a field. _localFieldCount is the number of observed slots the base class tracks
   * for change callbacks.
   */
  protected ActivityGoodsRetailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TitleAndInput etAcronymCode, ActivityHeadBinding head,
      RoundedImageView ivGoodsImg, LinearLayout llContent, LinearLayout llMultiprice,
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
      TextView tvGoodsSupplier, TextView tvGoodsUnit, TextView tvMindiscount,
      TextView tvMinunitprice, TextView tvSpec, TextView tvStorage, TextView tvSubcategory,
      TextView tvTradePrice1, TextView tvTradePrice2, TextView tvTradePrice3,
      TextView tvTradePrice4, TextView tvTradePrice5) {
    // Records the binding component and root view, and reserves _localFieldCount slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etAcronymCode = etAcronymCode;
    this.head = head;
    this.ivGoodsImg = ivGoodsImg;
    this.llContent = llContent;
    this.llMultiprice = llMultiprice;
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
   * The parent may be null. With attachToRoot false, the parent only supplies layout parameters
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityGoodsRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own DataBindingComponent. The layout id passed to
   * inflateInternal is what ties the created binding to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsRetailDetailBinding>inflateInternal(inflater, R.layout.activity_goods_retail_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityGoodsRetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsRetailDetailBinding>inflateInternal(inflater, R.layout.activity_goods_retail_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the lookup is keyed by the
   * activity_goods_retail_detail layout id, so the view must come from that layout.
   */
  public static ActivityGoodsRetailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsRetailDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows the result to this binding.
    return (ActivityGoodsRetailDetailBinding)bind(component, view, R.layout.activity_goods_retail_detail);
  }
}
