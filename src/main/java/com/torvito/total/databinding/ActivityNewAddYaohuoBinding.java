/*
 * Holds typed references to the views of the activity_new_add_yaohuo layout, including three
 * TitleAndInput widgets and a nested ActivityHeadAccentBinding, so that calling code can use them
 * without looking views up. Static inflate overloads create the layout and its binding, and bind
 * overloads attach to a view that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the one that takes it. The constructor only
 * stores references; a subclass decides which inflated view fills each parameter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class ActivityNewAddYaohuoBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etActualMoney;

  @NonNull
  public final TitleAndInput etOtherFee;

  @NonNull
  public final TitleAndInput etRemark;

  /**
   * A whole nested binding rather than a single view, so the header's views are reached through
   * head's own fields.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final LinearLayout llCompliteDraft;

  @NonNull
  public final LinearLayout llCompliteStock;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlDiaochu;

  @NonNull
  public final RelativeLayout rlDiaoru;

  @NonNull
  public final RelativeLayout rlEmployee;

  @NonNull
  public final RelativeLayout rlPaymethod;

  @NonNull
  public final RecyclerView rvAllPaymethod;

  @NonNull
  public final RecyclerView rvStockGoods;

  @NonNull
  public final TextView tvDiaochu;

  @NonNull
  public final TextView tvDiaoru;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvPaymethod;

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
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters arrive in a fixed order that the subclass's super call must match exactly.
   * _localFieldCount is the number of observable fields the subclass tracks, and it sizes the base
   * class's listener storage.
   */
  protected ActivityNewAddYaohuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etActualMoney, TitleAndInput etOtherFee, TitleAndInput etRemark,
      ActivityHeadAccentBinding head, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      LinearLayout llAddGood, LinearLayout llCompliteDraft, LinearLayout llCompliteStock,
      LinearLayout llScan, RelativeLayout rlDiaochu, RelativeLayout rlDiaoru,
      RelativeLayout rlEmployee, RelativeLayout rlPaymethod, RecyclerView rvAllPaymethod,
      RecyclerView rvStockGoods, TextView tvDiaochu, TextView tvDiaoru, TextView tvEmployee,
      TextView tvPaymethod, TextView tvTemp1, TextView tvTemp2, TextView tvTemp3, TextView tvTemp4,
      TextView tvText1, TextView tvTitle1, TextView tvTotalMoney, TextView tvTotalNum,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActualMoney = etActualMoney;
    this.etOtherFee = etOtherFee;
    this.etRemark = etRemark;
    this.head = head;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llAddGood = llAddGood;
    this.llCompliteDraft = llCompliteDraft;
    this.llCompliteStock = llCompliteStock;
    this.llScan = llScan;
    this.rlDiaochu = rlDiaochu;
    this.rlDiaoru = rlDiaoru;
    this.rlEmployee = rlEmployee;
    this.rlPaymethod = rlPaymethod;
    this.rvAllPaymethod = rvAllPaymethod;
    this.rvStockGoods = rvStockGoods;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvEmployee = tvEmployee;
    this.tvPaymethod = tvPaymethod;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvText1 = tvText1;
    this.tvTitle1 = tvTitle1;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * parent and attachToRoot behave as in LayoutInflater.inflate: with true the new view is added
   * to parent, and with false parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewAddYaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddYaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding class the result is built
    // as.
    return ViewDataBinding.<ActivityNewAddYaohuoBinding>inflateInternal(inflater, R.layout.activity_new_add_yaohuo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddYaohuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddYaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the returned root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityNewAddYaohuoBinding>inflateInternal(inflater, R.layout.activity_new_add_yaohuo, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by
   * R.layout.activity_new_add_yaohuo.
   */
  public static ActivityNewAddYaohuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddYaohuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNewAddYaohuoBinding)bind(component, view, R.layout.activity_new_add_yaohuo);
  }
}
