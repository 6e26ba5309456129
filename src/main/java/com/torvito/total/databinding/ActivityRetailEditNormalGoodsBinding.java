/*
 * Exposes typed references to the views of the activity_retail_edit_normal_goods layout as public
 * final fields, so an activity can read and fill them without calling findViewById. A concrete
 * subclass finds each view and passes all of them to the protected constructor in a single call.
 * Callers get an instance from the static inflate methods, which build a new view tree from the
 * layout resource, or from bind, which wraps a tree already inflated from it. The overloads
 * without a component forward to the ones that take a component, supplying DataBindingUtil's
 * default component.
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
 * Fields are set only in the constructor, so callers can read them directly but cannot replace a
 * view once the binding exists.
 */
public abstract class ActivityRetailEditNormalGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etAcronymCode;

  @NonNull
  public final TitleAndInput etGoodRemark;

  @NonNull
  public final TitleAndInput etGoodSpecs;

  @NonNull
  public final TitleAndInput etGoodsCode;

  @NonNull
  public final TitleAndInput etGuaranteePeriod;

  /**
   * A plain EditText, unlike the numbered etMemberPrice1 to etMemberPrice5 fields, which are
   * TitleAndInput. Code using this field calls EditText methods directly.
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
   * Like etMemberPrice, this field and etMinunitprice are plain EditText views, not TitleAndInput.
   */
  @NonNull
  public final EditText etMindiscount;

  @NonNull
  public final EditText etMinunitprice;

  @NonNull
  public final TitleAndInput etProductName;

  @NonNull
  public final TitleAndInput etProductNo;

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
   * Holds the binding of an included layout, not a View. Its views are reached through that
   * binding's own fields, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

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

  @NonNull
  public final SwitchCompat swIsWeight;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSubcategory;

  /**
   * Parameters come in the same alphabetical order as the fields. Many neighbouring parameters
   * share a type, such as the run of TitleAndInput ones, so the subclass must keep this exact
   * order: a swapped argument still compiles but wires the wrong view to a field.
   */
  protected ActivityRetailEditNormalGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etAcronymCode, TitleAndInput etGoodRemark,
      TitleAndInput etGoodSpecs, TitleAndInput etGoodsCode, TitleAndInput etGuaranteePeriod,
      EditText etMemberPrice, TitleAndInput etMemberPrice1, TitleAndInput etMemberPrice2,
      TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4, TitleAndInput etMemberPrice5,
      EditText etMindiscount, EditText etMinunitprice, TitleAndInput etProductName,
      TitleAndInput etProductNo, TitleAndInput etProductStorage, TitleAndInput etPurchasePrice,
      TitleAndInput etTradePrice1, TitleAndInput etTradePrice2, TitleAndInput etTradePrice3,
      TitleAndInput etTradePrice4, TitleAndInput etTradePrice5, TitleAndInput etUnitPrice,
      ActivityHeadBinding head, ImageView ivSaomiao, ImageView ivSelectPic,
      LinearLayout llMultiprice, LinearLayout llSelectCategory, LinearLayout llSelectImage,
      LinearLayout llSelectSubcategory, LinearLayout llSelectUnit, LinearLayout llSubcategory,
      LinearLayout llXiangji, SwitchCompat swIsWeight, TextView tvSelectCategory,
      TextView tvSelectUnit, TextView tvSubcategory) {
    // _localFieldCount sizes the base class's table of observed objects, one entry per local field
    // id used in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAcronymCode = etAcronymCode;
    this.etGoodRemark = etGoodRemark;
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
    this.etProductNo = etProductNo;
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
   * Works like LayoutInflater.inflate. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityRetailEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, which inflates it and returns the binding
   * made for the new root, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityRetailEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailEditNormalGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_edit_normal_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached; the caller must add it to a window or parent.
   */
  @NonNull
  public static ActivityRetailEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetailEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailEditNormalGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_edit_normal_goods, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout. The view passed should be that
   * layout's root.
   */
  public static ActivityRetailEditNormalGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailEditNormalGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the result is cast to
    // this type.
    return (ActivityRetailEditNormalGoodsBinding)bind(component, view, R.layout.activity_retail_edit_normal_goods);
  }
}
