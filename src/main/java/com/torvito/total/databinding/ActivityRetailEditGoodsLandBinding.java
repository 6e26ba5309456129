/*
 * Declares typed view fields for the activity_retail_edit_goods_land layout, plus static factories
 * that inflate that layout or attach to it. Callers get an instance through inflate or bind.
 * ViewDataBinding.inflateInternal and the base bind resolve the binding class for the layout id,
 * and ActivityRetailEditGoodsLandBindingImpl passes each view to the protected constructor. Every
 * field is final and assigned once there, so the references never change for the life of the
 * binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

/**
 * Abstract, so instances come from a subclass that knows which slot holds each view. Other code
 * works through these public fields.
 */
public abstract class ActivityRetailEditGoodsLandBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etGoodSpecs;

  @NonNull
  public final TitleAndInput etGoodsCode;

  @NonNull
  public final TitleAndInput etGuaranteePeriod;

  /**
   * Typed as a plain EditText, while etMemberPrice1 to etMemberPrice5 are TitleAndInput. The two
   * groups are therefore reached through different widget types.
   */
  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final TitleAndInput etMemberPrice1;

  @NonNull
  public final TitleAndInput etMemberPrice2;

  @NonNull
  public final TitleAndInput etMemberPrice3;

  @NonNull
  public final TitleAndInput etMemberPrice4;

  @NonNull
  public final TitleAndInput etMemberPrice5;

  /**
   * etMindiscount and etMinunitprice are also plain EditText fields rather than TitleAndInput.
   */
  @NonNull
  public final EditText etMindiscount;

  @NonNull
  public final EditText etMinunitprice;

  @NonNull
  public final TitleAndInput etProductName;

  @NonNull
  public final TitleAndInput etProductNum;

  @NonNull
  public final TitleAndInput etProductRemark;

  @NonNull
  public final TitleAndInput etProductStorage;

  @NonNull
  public final TitleAndInput etPurchasePrice;

  @NonNull
  public final TitleAndInput etTradePrice1;

  @NonNull
  public final TitleAndInput etTradePrice2;

  @NonNull
  public final TitleAndInput etTradePrice3;

  @NonNull
  public final TitleAndInput etTradePrice4;

  @NonNull
  public final TitleAndInput etTradePrice5;

  @NonNull
  public final TitleAndInput etUnitPrice;

  /**
   * Holds the binding of the included activity_head layout rather than a View. The header's views
   * live in that binding's own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llMultiprice;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llSelectSubcategory;

  @NonNull
  public final LinearLayout llSelectUnit;

  @NonNull
  public final LinearLayout llSubcategory;

  @NonNull
  public final LinearLayout llXiangji;

  /**
   * The one SwitchCompat on the screen. No binding expression drives it, so callers work with its
   * checked state themselves.
   */
  @NonNull
  public final SwitchCompat swIsWeight;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSubcategory;

  protected ActivityRetailEditGoodsLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etGoodSpecs, TitleAndInput etGoodsCode,
      TitleAndInput etGuaranteePeriod, EditText etMemberPrice, TitleAndInput etMemberPrice1,
      TitleAndInput etMemberPrice2, TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4,
      TitleAndInput etMemberPrice5, EditText etMindiscount, EditText etMinunitprice,
      TitleAndInput etProductName, TitleAndInput etProductNum, TitleAndInput etProductRemark,
      TitleAndInput etProductStorage, TitleAndInput etPurchasePrice, TitleAndInput etTradePrice1,
      TitleAndInput etTradePrice2, TitleAndInput etTradePrice3, TitleAndInput etTradePrice4,
      TitleAndInput etTradePrice5, TitleAndInput etUnitPrice, ActivityHeadBinding head,
      ImageView ivSaomiao, ImageView ivSelectPic, LinearLayout llAddProduct,
      LinearLayout llMultiprice, LinearLayout llSelectCategory, LinearLayout llSelectImage,
      LinearLayout llSelectSubcategory, LinearLayout llSelectUnit, LinearLayout llSubcategory,
      LinearLayout llXiangji, SwitchCompat swIsWeight, TextView tvSelectCategory, TextView tvSelectUnit,
      TextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodSpecs = etGoodSpecs;
    this.etGoodsCode = etGoodsCode;
    this.etGuaranteePeriod = etGuaranteePeriod;
    this.etMemberPrice = etMemberPrice;
    this.etMemberPrice1 = etMemberPrice1;
    this.etMemberPrice2 = etMemberPrice2;
    this.etMemberPrice3 = etMemberPrice3;
    this.etMemberPrice4 = etMemberPrice4;
    this.etMemberPrice5 = etMemberPrice5;
    this.etMindiscount = etMindiscount;
    this.etMinunitprice = etMinunitprice;
    this.etProductName = etProductName;
    this.etProductNum = etProductNum;
    this.etProductRemark = etProductRemark;
    this.etProductStorage = etProductStorage;
    this.etPurchasePrice = etPurchasePrice;
    this.etTradePrice1 = etTradePrice1;
    this.etTradePrice2 = etTradePrice2;
    this.etTradePrice3 = etTradePrice3;
    this.etTradePrice4 = etTradePrice4;
    this.etTradePrice5 = etTradePrice5;
    this.etUnitPrice = etUnitPrice;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.ivSelectPic = ivSelectPic;
    this.llAddProduct = llAddProduct;
    this.llMultiprice = llMultiprice;
    this.llSelectCategory = llSelectCategory;
    this.llSelectImage = llSelectImage;
    this.llSelectSubcategory = llSelectSubcategory;
    this.llSelectUnit = llSelectUnit;
    this.llSubcategory = llSubcategory;
    this.llXiangji = llXiangji;
    this.swIsWeight = swIsWeight;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityRetailEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding registered for it, cast
    // to this type.
    return ViewDataBinding.<ActivityRetailEditGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_edit_goods_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as the four-argument form with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailEditGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_edit_goods_land, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of an
   * activity_retail_edit_goods_land layout for the layout-id lookup to produce this binding type.
   */
  public static ActivityRetailEditGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailEditGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for R.layout.activity_retail_edit_goods_land returning a
    // subclass of this class.
    return (ActivityRetailEditGoodsLandBinding)bind(component, view, R.layout.activity_retail_edit_goods_land);
  }
}
