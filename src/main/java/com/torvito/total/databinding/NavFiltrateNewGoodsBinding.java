/*
 * Holds typed references to the views of R.layout.nav_filtrate_new_goods, a goods filter with
 * store, category, inventory range, creation time, brand and fabric sections, and exposes static
 * factories to inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding.inflateInternal
 * or bind with the layout id. The protected constructor stores eighteen already located views in
 * final fields, including LinearLayout rows for brand, fabric, the defined-store block and both
 * category levels. Fields and constructor parameters follow name order, which differs from the
 * order of the views in the layout.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so instances come only from inflate or bind; the concrete subclass passes eighteen
 * views by position, so the parameter list and that call must change together.
 */
public abstract class NavFiltrateNewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout brandTflayout;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final TagFlowLayout createTimeTflayout;

  /**
   * Both inventory bounds are bare EditText views; no parsing or min-not-above-max check happens
   * in this class.
   */
  @NonNull
  public final EditText etMaxInventory;

  @NonNull
  public final EditText etMinInventory;

  @NonNull
  public final TagFlowLayout fabricTflayout;

  @NonNull
  public final TagFlowLayout firstTflayout;

  @NonNull
  public final TagFlowLayout inventoryTflayout;

  @NonNull
  public final LinearLayout llBrand;

  /**
   * llBrand, llDefineStore and llFabric expose whole rows rather than single inputs, so a caller
   * can act on a section as a unit.
   */
  @NonNull
  public final LinearLayout llDefineStore;

  @NonNull
  public final LinearLayout llFabric;

  @NonNull
  public final LinearLayout llFirstCategory;

  @NonNull
  public final LinearLayout llSecondCategory;

  @NonNull
  public final TagFlowLayout secondTflayout;

  @NonNull
  public final TagFlowLayout storeTflayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFilterShop;

  protected NavFiltrateNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout brandTflayout, Button btnOk, Button btnRecover,
      TagFlowLayout createTimeTflayout, EditText etMaxInventory, EditText etMinInventory,
      TagFlowLayout fabricTflayout, TagFlowLayout firstTflayout, TagFlowLayout inventoryTflayout,
      LinearLayout llBrand, LinearLayout llDefineStore, LinearLayout llFabric,
      LinearLayout llFirstCategory, LinearLayout llSecondCategory, TagFlowLayout secondTflayout,
      TagFlowLayout storeTflayout, TextView tvCreateTime, TextView tvFilterShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTflayout = brandTflayout;
    this.btnOk = btnOk;
    this.btnRecover = btnRecover;
    this.createTimeTflayout = createTimeTflayout;
    this.etMaxInventory = etMaxInventory;
    this.etMinInventory = etMinInventory;
    this.fabricTflayout = fabricTflayout;
    this.firstTflayout = firstTflayout;
    this.inventoryTflayout = inventoryTflayout;
    this.llBrand = llBrand;
    this.llDefineStore = llDefineStore;
    this.llFabric = llFabric;
    this.llFirstCategory = llFirstCategory;
    this.llSecondCategory = llSecondCategory;
    this.secondTflayout = secondTflayout;
    this.storeTflayout = storeTflayout;
    this.tvCreateTime = tvCreateTime;
    this.tvFilterShop = tvFilterShop;
  }

  @NonNull
  public static NavFiltrateNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, root only lends layout params and the
    // returned tree is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.nav_filtrate_new_goods; the type argument types the resulting binding as
    // this class, which holds only if the layout maps to it.
    return ViewDataBinding.<NavFiltrateNewGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_new_goods, root, attachToRoot, component);
  }

  @NonNull
  public static NavFiltrateNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree stays detached and root layout_ attributes in the XML are
    // not resolved against a parent.
    return ViewDataBinding.<NavFiltrateNewGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_new_goods, null, false, component);
  }

  public static NavFiltrateNewGoodsBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.nav_filtrate_new_goods, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFiltrateNewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException is thrown here if the binding found for the view is of another layout's
    // type.
    return (NavFiltrateNewGoodsBinding)bind(component, view, R.layout.nav_filtrate_new_goods);
  }
}
