/*
 * Holds typed references to the views of the activity_add_tuihuo layout, so callers reach them as
 * fields instead of by id lookups. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_tuihuo. A subclass such as
 * ActivityAddTuihuoBindingImpl fills the fields through the protected constructor. The fields are
 * final, so each keeps the same view once construction finishes.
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
 * Kept abstract because it only carries the view fields and factories; dirty tracking and
 * executeBindings come from the subclass.
 */
public abstract class ActivityAddTuihuoBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout, not a View; the header's own views are
   * reached through it.
   */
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

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final Switch swSelectIsPay;

  @NonNull
  public final TextView tvImportant;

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
  public final TextView tvTotalPrice;

  /**
   * Each argument is assigned to the field of the same name by position, and several share a type,
   * so a swapped argument of the same type compiles without complaint. _localFieldCount tells
   * ViewDataBinding how many observed slots to keep; the subclass passes 1, the slot used by head.
   */
  protected ActivityAddTuihuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivRightArrow, ImageView ivRightArrow1,
      LinearLayout llCompliteDraft, LinearLayout llCompliteStock, RelativeLayout llCurrentShop,
      RelativeLayout llPayMethod, LinearLayout llRemark, LinearLayout llSpecInfo,
      RelativeLayout llStockTime, RelativeLayout llSupplier, RecyclerView rvGoodsList,
      Switch swSelectIsPay, TextView tvImportant, EditText tvRemark, TextView tvSelectPaymethod,
      TextView tvSelectSupplier, TextView tvShopName, TextView tvStockTime, TextView tvTotalPrice) {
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
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root, and the new
    // tree is not added to it.
    return ViewDataBinding.<ActivityAddTuihuoBinding>inflateInternal(inflater, R.layout.activity_add_tuihuo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTuihuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ params on the XML root have no container to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTuihuoBinding>inflateInternal(inflater, R.layout.activity_add_tuihuo, null, false, component);
  }

  public static ActivityAddTuihuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTuihuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_tuihuo layout, because the cast relies
    // on the binding made for that layout id.
    return (ActivityAddTuihuoBinding)bind(component, view, R.layout.activity_add_tuihuo);
  }
}
