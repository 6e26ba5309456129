/*
 * Gives typed access to the five TextView views of fragment_goods_manage_land. Static factories
 * inflate or bind the layout through ViewDataBinding.inflateInternal or bind, which return the
 * generated subclass that maps the views into the final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_goods_manage_land, with 5 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentGoodsManageLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddNewGood;

  @NonNull
  public final TextView tvGoodCategory;

  @NonNull
  public final TextView tvGoodList;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvLabelPrint;

  /**
   * All five arguments are TextView, so swapping two of them compiles and binds each field to the
   * other view; keep the field order.
   */
  protected FragmentGoodsManageLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddNewGood, TextView tvGoodCategory, TextView tvGoodList, TextView tvGoodTitle,
      TextView tvLabelPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewGood = tvAddNewGood;
    this.tvGoodCategory = tvGoodCategory;
    this.tvGoodList = tvGoodList;
    this.tvGoodTitle = tvGoodTitle;
    this.tvLabelPrint = tvLabelPrint;
  }

  @NonNull
  public static FragmentGoodsManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated root view, and with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<FragmentGoodsManageLandBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsManageLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is returned detached and the layout params declared on its
    // root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsManageLandBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_land, null, false, component);
  }

  public static FragmentGoodsManageLandBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_goods_manage_land layout, or the cast fails.
   */
  @Deprecated
  public static FragmentGoodsManageLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsManageLandBinding)bind(component, view, R.layout.fragment_goods_manage_land);
  }
}
