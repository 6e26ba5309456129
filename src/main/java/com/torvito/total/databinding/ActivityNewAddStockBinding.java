/*
 * Declares the views of the activity_new_add_stock layout as public final fields, including the
 * binding of an included header, and supplies static inflate and bind factories. The factories go
 * through ViewDataBinding.inflateInternal or bind with R.layout.activity_new_add_stock. The object
 * they return is a subclass that passes already-cast views to the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class ActivityNewAddStockBinding extends ViewDataBinding {
  /**
   * One of three TitleAndInput widgets from the base module; this class only holds the references
   * and neither reads nor writes them.
   */
  @NonNull
  public final TitleAndInput etActualMoney;

  @NonNull
  public final TitleAndInput etOtherFee;

  @NonNull
  public final TitleAndInput etRemark;

  /**
   * This is the binding of the included header layout, not a view; its views are reached through
   * it, and it keeps its own pending-bind state.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final LinearLayout llCompliteDraft;

  @NonNull
  public final LinearLayout llCompliteStock;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlEmployee;

  @NonNull
  public final RelativeLayout rlPaymethod;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final RelativeLayout rlWarehouse;

  @NonNull
  public final RecyclerView rvAllPaymethod;

  @NonNull
  public final RecyclerView rvStockGoods;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvIsNeedFlow;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  @NonNull
  public final TextView tvTemp4;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotalGiftNum;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWareHouse;

  /**
   * iv1 to iv4 are declared last but come right after head in the constructor; field order does
   * not matter here, while parameter order does.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final SwitchCompat swSelectOpen;

  /**
   * The parameters are in alphabetical order of name, unlike the field declarations. The
   * subclass's super call must list views in this same order, or the fields receive the wrong
   * views. _localFieldCount is the number of observed fields, which is 1 in the subclass, for
   * head.
   */
  protected ActivityNewAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etActualMoney, TitleAndInput etOtherFee, TitleAndInput etRemark,
      ActivityHeadAccentBinding head, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      LinearLayout llAddGood, LinearLayout llCompliteDraft,
      LinearLayout llCompliteStock, LinearLayout llScan, RelativeLayout rlEmployee,
      RelativeLayout rlPaymethod, RelativeLayout rlSupplier, RelativeLayout rlWarehouse,
      RecyclerView rvAllPaymethod, RecyclerView rvStockGoods, SwitchCompat swSelectOpen,
      TextView tvEmployee, TextView tvIsNeedFlow, TextView tvPaymethod, TextView tvSupplier, TextView tvTemp1,
      TextView tvTemp2, TextView tvTemp3, TextView tvTemp4, TextView tvText1, TextView tvTitle1,
      TextView tvTotalGiftNum, TextView tvTotalMoney, TextView tvTotalNum, TextView tvTotalPrice,
      TextView tvWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActualMoney = etActualMoney;
    this.etOtherFee = etOtherFee;
    this.etRemark = etRemark;
    // head is stored like a view, but the subclass also registers it as a contained binding.
    this.head = head;
    this.llAddGood = llAddGood;
    this.llCompliteDraft = llCompliteDraft;
    this.llCompliteStock = llCompliteStock;
    this.llScan = llScan;
    this.rlEmployee = rlEmployee;
    this.rlPaymethod = rlPaymethod;
    this.rlSupplier = rlSupplier;
    this.rlWarehouse = rlWarehouse;
    this.rvAllPaymethod = rvAllPaymethod;
    this.rvStockGoods = rvStockGoods;
    this.tvEmployee = tvEmployee;
    this.tvIsNeedFlow = tvIsNeedFlow;
    this.tvPaymethod = tvPaymethod;
    this.tvSupplier = tvSupplier;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvText1 = tvText1;
    this.tvTitle1 = tvTitle1;
    this.tvTotalGiftNum = tvTotalGiftNum;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWareHouse = tvWareHouse;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.swSelectOpen = swSelectOpen;
  }

  @NonNull
  public static ActivityNewAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets a caller choose a specific DataBindingComponent.
    return ViewDataBinding.<ActivityNewAddStockBinding>inflateInternal(inflater, R.layout.activity_new_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNewAddStockBinding>inflateInternal(inflater, R.layout.activity_new_add_stock, null, false, component);
  }

  public static ActivityNewAddStockBinding bind(@NonNull View view) {
    // Used for a view already inflated from activity_new_add_stock, to obtain its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (ActivityNewAddStockBinding)bind(component, view, R.layout.activity_new_add_stock);
  }
}
