/*
 * Gives typed, final references to the views of the nav_filtrate_return_goods layout: two buttons,
 * two inventory edit texts, five TagFlowLayout tag groups, two category rows and two text views,
 * so callers never look views up by id. Every static inflate and bind factory ends in the
 * ViewDataBinding base. Each passes either the caller's component or DataBindingUtil's default.
 * The object actually returned is the subclass instance that maps the layout's ids onto these
 * fields.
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

public abstract class NavFiltrateReturnGoodsBinding extends ViewDataBinding {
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

  /**
   * Takes each view already found and cast by the subclass, in alphabetical order of field name.
   * The order must match the subclass call exactly: neighbouring parameters share types (two
   * Buttons, two EditTexts, several TagFlowLayouts), so a swap still compiles but wires the wrong
   * view to a field.
   */
  protected NavFiltrateReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnRecover, EditText etMaxInventory, EditText etMinInventory,
      TagFlowLayout firstTflayout, TagFlowLayout inventoryTflayout, LinearLayout llFirstCategory,
      LinearLayout llSecondCategory, TagFlowLayout secondTflayout, TagFlowLayout storeTflayout,
      TagFlowLayout timeTflayout, TextView tvFilterShop, TextView tvSaveTime) {
    // The base must be set up first; the assignments that follow fix each final view reference
    // exactly once.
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

  /**
   * Uses DataBindingUtil's process-wide default component. If attachToRoot is true the new
   * hierarchy is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static NavFiltrateReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new views, cast
    // to this type.
    return ViewDataBinding.<NavFiltrateReturnGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_return_goods, root, attachToRoot, component);
  }

  /**
   * With no parent the root view gets no parent layout params and is not attached, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static NavFiltrateReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFiltrateReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated hierarchy stays detached.
    return ViewDataBinding.<NavFiltrateReturnGoodsBinding>inflateInternal(inflater, R.layout.nav_filtrate_return_goods, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout by some other path, instead of
   * inflating new ones.
   */
  public static NavFiltrateReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFiltrateReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning a binding for the layout id passed here.
    return (NavFiltrateReturnGoodsBinding)bind(component, view, R.layout.nav_filtrate_return_goods);
  }
}
