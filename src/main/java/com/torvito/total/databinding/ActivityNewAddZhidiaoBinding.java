/*
 * Declares typed view references for the activity_new_add_zhidiao layout, along with the static
 * entry points that inflate it or bind an existing view. Every field is final and is assigned once
 * by the protected constructor. A concrete subclass calls that constructor with views it has
 * located in the inflated tree. The header is held as a nested binding rather than as a view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which fix the layout id before calling ViewDataBinding.inflateInternal or
 * bind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class ActivityNewAddZhidiaoBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etActualMoney;

  @NonNull
  public final TitleAndInput etOtherFee;

  @NonNull
  public final TitleAndInput etRemark;

  /**
   * Binding of the included activity_head_accent layout, not a View; the header's own views are
   * reached through it.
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
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RelativeLayout rlDiaochu;

  @NonNull
  public final RelativeLayout rlDiaoru;

  @NonNull
  public final RelativeLayout rlEmployee;

  @NonNull
  public final RelativeLayout rlFahuoStyle;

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
  public final TextView tvIsNeedFlow;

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
  public final TextView tvTemp5;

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
   * _localFieldCount tells the superclass how many observed fields to track, and the subclass
   * shown passes 1 for the header. Arguments are matched by position, so this order must stay in
   * step with the subclass's casts.
   */
  protected ActivityNewAddZhidiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etActualMoney, TitleAndInput etOtherFee, TitleAndInput etRemark,
      ActivityHeadAccentBinding head, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      LinearLayout llAddGood, LinearLayout llCompliteDraft, LinearLayout llCompliteStock,
      LinearLayout llScan, RadioButton radio0, RadioButton radio1, RadioGroup radioGroup1,
      RelativeLayout rlDiaochu, RelativeLayout rlDiaoru, RelativeLayout rlEmployee,
      RelativeLayout rlFahuoStyle, RelativeLayout rlPaymethod, RecyclerView rvAllPaymethod,
      RecyclerView rvStockGoods, TextView tvDiaochu, TextView tvDiaoru, TextView tvEmployee,
      TextView tvIsNeedFlow, TextView tvPaymethod, TextView tvTemp1, TextView tvTemp2,
      TextView tvTemp3, TextView tvTemp4, TextView tvTemp5, TextView tvText1, TextView tvTitle1,
      TextView tvTotalMoney, TextView tvTotalNum, TextView tvTotalPrice) {
    // Fields are assigned only after the superclass is initialised, and never reassigned, so
    // callers may hold on to them.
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
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroup1 = radioGroup1;
    this.rlDiaochu = rlDiaochu;
    this.rlDiaoru = rlDiaoru;
    this.rlEmployee = rlEmployee;
    this.rlFahuoStyle = rlFahuoStyle;
    this.rlPaymethod = rlPaymethod;
    this.rvAllPaymethod = rvAllPaymethod;
    this.rvStockGoods = rvStockGoods;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvEmployee = tvEmployee;
    this.tvIsNeedFlow = tvIsNeedFlow;
    this.tvPaymethod = tvPaymethod;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvTemp5 = tvTemp5;
    this.tvText1 = tvText1;
    this.tvTitle1 = tvTitle1;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityNewAddZhidiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the layout params on the XML root are not resolved
    // against any container.
    return ViewDataBinding.<ActivityNewAddZhidiaoBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao, null, false, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout params are resolved against it, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here, and this is where the layout id is fixed.
    return ViewDataBinding.<ActivityNewAddZhidiaoBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, and the cast assumes the lookup returns one
    // for this layout.
    return (ActivityNewAddZhidiaoBinding)bind(component, view, R.layout.activity_new_add_zhidiao);
  }
}
