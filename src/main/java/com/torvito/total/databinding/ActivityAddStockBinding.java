/*
 * Holds typed references to the views of the activity_add_stock layout, with static factories that
 * inflate or bind it. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those pass
 * R.layout.activity_add_stock to ViewDataBinding.inflateInternal or bind. The constructor stores
 * whatever views a subclass passes in, in parameter order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Public final fields are set once in the constructor. A field's prefix does not always match its
 * type, so casts and layout params must follow the declared type.
 */
public abstract class ActivityAddStockBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final LinearLayout llCompliteDraft;

  @NonNull
  public final LinearLayout llCompliteStock;

  /**
   * Despite the ll prefix, llCurrentShop, llPayMethod, llStockTime and llSupplier are
   * RelativeLayout, so LinearLayout.LayoutParams do not apply to their children.
   */
  @NonNull
  public final RelativeLayout llCurrentShop;

  @NonNull
  public final RelativeLayout llPayMethod;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSpecInfo;

  @NonNull
  public final RelativeLayout llStockTime;

  @NonNull
  public final RelativeLayout llSupplier;

  /**
   * The binding only holds the list; setting an adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * This is android.widget.Switch, not an AppCompat or Material variant.
   */
  @NonNull
  public final Switch swSelectIsPay;

  @NonNull
  public final TextView tvImportant;

  /**
   * Although prefixed tv, the remark field is an EditText and so accepts user input.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvSelectPaymethod;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views are taken in the order the fields are declared. Same-typed neighbours, such as the run
   * of TextViews at the end, could be swapped by a caller without any compile error.
   */
  protected ActivityAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivRightArrow, ImageView ivRightArrow1,
      LinearLayout llCompliteDraft, LinearLayout llCompliteStock, RelativeLayout llCurrentShop,
      RelativeLayout llPayMethod, LinearLayout llRemark, LinearLayout llSpecInfo,
      RelativeLayout llStockTime, RelativeLayout llSupplier, RecyclerView rvGoodsList,
      Switch swSelectIsPay, TextView tvImportant, EditText tvRemark, TextView tvSelectPaymethod,
      TextView tvSelectSupplier, TextView tvShopName, TextView tvStockTime, TextView tvTotalNum,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrow1 = ivRightArrow1;
    this.llCompliteDraft = llCompliteDraft;
    this.llCompliteStock = llCompliteStock;
    this.llCurrentShop = llCurrentShop;
    this.llPayMethod = llPayMethod;
    this.llRemark = llRemark;
    this.llSpecInfo = llSpecInfo;
    this.llStockTime = llStockTime;
    this.llSupplier = llSupplier;
    this.rvGoodsList = rvGoodsList;
    this.swSelectIsPay = swSelectIsPay;
    this.tvImportant = tvImportant;
    this.tvRemark = tvRemark;
    this.tvSelectPaymethod = tvSelectPaymethod;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvShopName = tvShopName;
    this.tvStockTime = tvStockTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout params.
   */
  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStockBinding>inflateInternal(inflater, R.layout.activity_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching binding.getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStockBinding>inflateInternal(inflater, R.layout.activity_add_stock, null, false, component);
  }

  public static ActivityAddStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_stock, and the result is cast to this
    // type.
    return (ActivityAddStockBinding)bind(component, view, R.layout.activity_add_stock);
  }
}
