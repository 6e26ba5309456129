/*
 * Holds typed references to the views of the activity_retail_more_price layout, plus the binding
 * of its included head layout, so screen code can reach each view without looking it up by id. The
 * static inflate overloads build a new view tree from that layout, and the bind overloads wrap a
 * tree that has already been inflated. The forms without a component argument fill in
 * DataBindingUtil's default component. The constructor is protected, so a concrete subclass
 * supplies the views it has resolved.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * Abstract, so instances come from the static inflate and bind methods, which hand back the
 * concrete subclass for this layout.
 */
public abstract class ActivityRetailMorePriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkSelect;

  @NonNull
  public final RoundedImageView civProductImg;

  @NonNull
  public final ClearEditText editNum;

  /**
   * Binding of the included header layout rather than a plain view; it has its own fields and
   * pending-binding state.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyPrice;

  @NonNull
  public final LinearLayout llySellPrice;

  /**
   * The layout's top-level view, a CoordinatorLayout, as opposed to the View that getRoot returns
   * from the base class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final PriceTextView tvProductPrice;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final PriceTextView tvSelectPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvStorageBlue;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView beside it, so AppCompat-specific text
   * methods can be called on it.
   */
  @NonNull
  public final AppCompatTextView tvStorageGreen;

  @NonNull
  public final TextView tvSvPStorage;

  @NonNull
  public final PriceTextView tvTotalMoney;

  @NonNull
  public final PriceTextView tvVipPrice;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Views
   * are matched to fields purely by argument position, and many arguments share the TextView or
   * PriceTextView type, so a swapped pair would still compile.
   */
  protected ActivityRetailMorePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkSelect, RoundedImageView civProductImg,
      ClearEditText editNum, ActivityHeadBinding head, ImageView ivFunction,
      LinearLayout llyDiscount, LinearLayout llyPrice, LinearLayout llySellPrice,
      CoordinatorLayout rootView, TextView tvDiscount, TextView tvName, TextView tvProductName,
      PriceTextView tvProductPrice, TextView tvProductUnit, PriceTextView tvSelectPrice,
      TextView tvSellPrice, TextView tvStorageBlue, AppCompatTextView tvStorageGreen,
      TextView tvSvPStorage, PriceTextView tvTotalMoney, PriceTextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkSelect = btnOkSelect;
    this.civProductImg = civProductImg;
    this.editNum = editNum;
    this.head = head;
    this.ivFunction = ivFunction;
    this.llyDiscount = llyDiscount;
    this.llyPrice = llyPrice;
    this.llySellPrice = llySellPrice;
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductUnit = tvProductUnit;
    this.tvSelectPrice = tvSelectPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvStorageBlue = tvStorageBlue;
    this.tvStorageGreen = tvStorageGreen;
    this.tvSvPStorage = tvSvPStorage;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static ActivityRetailMorePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailMorePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and layout
    // params from a parent are not applied.
    return ViewDataBinding.<ActivityRetailMorePriceBinding>inflateInternal(inflater, R.layout.activity_retail_more_price, null, false, component);
  }

  @NonNull
  public static ActivityRetailMorePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailMorePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the new tree is added to it; the returned binding
    // is the same either way.
    return ViewDataBinding.<ActivityRetailMorePriceBinding>inflateInternal(inflater, R.layout.activity_retail_more_price, root, attachToRoot, component);
  }

  public static ActivityRetailMorePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailMorePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_retail_more_price, which is the layout
    // id passed to the base bind.
    return (ActivityRetailMorePriceBinding)bind(component, view, R.layout.activity_retail_more_price);
  }
}
