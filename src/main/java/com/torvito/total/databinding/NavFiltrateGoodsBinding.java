/*
 * Holds typed references to the views of the goods filter layout R.layout.nav_filtrate_goods and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every overload without a component argument delegates to the matching overload with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The protected constructor receives views that are
 * already located and stores each one in a final field. Callers then reach the stock range inputs,
 * tag flow layouts, category rows and the two buttons without findViewById.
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
 * Abstract, so instances only come from inflate or bind, which return the concrete subclass for
 * this layout; subclasses pass views positionally, so field and parameter order must stay in step
 * with them.
 */
public abstract class NavFiltrateGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final EditText etMaxInventory;

  @NonNull
  public final EditText etMinInventory;

  @NonNull
  public final TagFlowLayout firstTflayout;

  @NonNull
  public final TagFlowLayout inventoryTflayout;

  @NonNull
  public final LinearLayout llFirstCategory;

  @NonNull
  public final LinearLayout llSecondCategory;

  @NonNull
  public final TagFlowLayout secondTflayout;

  @NonNull
  public final TagFlowLayout storeTflayout;

  @NonNull
  public final TagFlowLayout timeTflayout;

  @NonNull
  public final TextView tvFilterShop;

  @NonNull
  public final TextView tvSaveTime;

  protected NavFiltrateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnRecover, EditText etMaxInventory, EditText etMinInventory,
      TagFlowLayout firstTflayout, TagFlowLayout inventoryTflayout, LinearLayout llFirstCategory,
      LinearLayout llSecondCategory, TagFlowLayout secondTflayout, TagFlowLayout storeTflayout,
      TagFlowLayout timeTflayout, TextView tvFilterShop, TextView tvSaveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRecover = btnRecover;
    this.etMaxInventory = etMaxInventory;
    this.etMinInventory = etMinInventory;
    this.firstTflayout = firstTflayout;
    this.inventoryTflayout = inventoryTflayout;
    this.llFirstCategory = llFirstCategory;
    this.llSecondCategory = llSecondCategory;
    this.secondTflayout = secondTflayout;
    this.storeTflayout = storeTflayout;
    this.timeTflayout = timeTflayout;
    this.tvFilterShop = tvFilterShop;
    this.tvSaveTime = tvSaveTime;
  }

  @NonNull
  public static NavFiltrateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent root only supplies layout params and the inflated tree
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the returned binding a NavFiltrateGoodsBinding, which holds only if
    // R.layout.nav_filtrate_goods is bound to this class.
    return ViewDataBinding.<NavFiltrateGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_goods, root, attachToRoot, component);
  }

  @NonNull
  public static NavFiltrateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout_ attributes on the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<NavFiltrateGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_goods, null, false, component);
  }

  public static NavFiltrateGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFiltrateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.nav_filtrate_goods; a binding of another type
    // would throw ClassCastException here.
    return (NavFiltrateGoodsBinding)bind(component, view, R.layout.nav_filtrate_goods);
  }
}
