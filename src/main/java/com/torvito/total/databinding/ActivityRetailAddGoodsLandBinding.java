/*
 * Holds typed references to the views of the activity_retail_add_goods_land layout, built the same
 * way as the other add-goods binding. It has public final fields set once by a protected
 * constructor, inflate overloads that create a tree from R.layout.activity_retail_add_goods_land,
 * and bind overloads that attach to an existing tree. Its fields differ from that class: it has
 * llAddProduct and etProductNum, and has no etAcronymCode or etProductNo. Since both classes
 * extend only ViewDataBinding, code shared between the two layouts cannot reach those fields
 * through a common type. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * along.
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

public abstract class ActivityRetailAddGoodsLandBinding extends ViewDataBinding {
  /**
   * Each field is final and is set only in the constructor. Views are reached directly through
   * these fields after inflate or bind.
   */
  @NonNull
  public final TitleAndInput etGoodSpecs;

  @NonNull
  public final TitleAndInput etGoodsCode;

  @NonNull
  public final TitleAndInput etGuaranteePeriod;

  /**
   * etMemberPrice is an EditText, while etMemberPrice1 to etMemberPrice5 and etTradePrice1 to
   * etTradePrice5 are TitleAndInput views. Reading or setting their text therefore goes through
   * different APIs.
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

  @NonNull
  public final EditText etMindiscount;

  @NonNull
  public final EditText etMinunitprice;

  @NonNull
  public final TitleAndInput etProductName;

  /**
   * This class has etProductNum where the other add-goods binding has etProductNo. Code written
   * against one class must use that class's name.
   */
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
   * head is the binding of an included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

  /**
   * llAddProduct exists only in this binding, so shared code that uses it must know it holds this
   * type.
   */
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

  @NonNull
  public final SwitchCompat swIsWeight;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSubcategory;

  /**
   * After the component, root and local field count, the arguments follow field declaration order.
   * Most are TitleAndInput, so two swapped arguments would compile and attach the wrong views.
   */
  protected ActivityRetailAddGoodsLandBinding(Object _bindingComponent, View _root,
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
      LinearLayout llXiangji, SwitchCompat swIsWeight, TextView tvSelectCategory,
      TextView tvSelectUnit, TextView tvSubcategory) {
    // The base class is set up before any field is assigned.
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
   * Inflates a new tree with the default component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRetailAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetailAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what selects the land variant. A tree inflated from any other layout would
    // not have views matching these fields.
    return ViewDataBinding.<ActivityRetailAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_add_goods_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityRetailAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetailAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the new tree detached.
    return ViewDataBinding.<ActivityRetailAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_add_goods_land, null, false, component);
  }

  /**
   * Wraps an existing tree built from the land layout, using the default component.
   */
  public static ActivityRetailAddGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailAddGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (ActivityRetailAddGoodsLandBinding)bind(component, view, R.layout.activity_retail_add_goods_land);
  }
}
