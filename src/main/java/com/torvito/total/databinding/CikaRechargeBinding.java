/*
 * Holds typed, final references to the views with ids in the cika_recharge layout, and offers
 * static factories that build a binding. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which inflate R.layout.cika_recharge through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that has already been inflated. Callers get instances from these factories because
 * the constructor is protected and expects a subclass to supply views it has already located.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public abstract class CikaRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etRechargeMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRechargeBack;

  @NonNull
  public final RelativeLayout rlRechargeMoney;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final Switch switchSend;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankPayment;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvScanPay;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvUserDiscount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvValueCard;

  @NonNull
  public final TextView txtBack;

  /**
   * Takes every view by position. Many parameters share a type, so swapping two RelativeLayout or
   * TextView arguments still compiles but leaves fields pointing at the wrong views.
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected CikaRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etRechargeMoney, EditText etRemark, CircleImageView ivAvatar,
      LinearLayout llIntegral, LinearLayout llIntegralCount, LinearLayout llPay,
      RelativeLayout rlMessage, RelativeLayout rlName, RelativeLayout rlRechargeBack,
      RelativeLayout rlRechargeMoney, RelativeLayout rlRemark, RelativeLayout rlSeller,
      RelativeLayout rlUser, RelativeLayout rlUserInfo, Switch switchSend, TextView tvBalance,
      TextView tvBankPayment, TextView tvBirthday, TextView tvCashPayment, TextView tvIntegral,
      TextView tvLeijiIntegral, TextView tvScanPay, TextView tvSelectCard, TextView tvSelectMember,
      TextView tvSeller, TextView tvUserDiscount, TextView tvUserName, TextView tvUserPhone,
      TextView tvValueCard, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRechargeMoney = etRechargeMoney;
    this.etRemark = etRemark;
    this.ivAvatar = ivAvatar;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llPay = llPay;
    this.rlMessage = rlMessage;
    this.rlName = rlName;
    this.rlRechargeBack = rlRechargeBack;
    this.rlRechargeMoney = rlRechargeMoney;
    this.rlRemark = rlRemark;
    this.rlSeller = rlSeller;
    this.rlUser = rlUser;
    this.rlUserInfo = rlUserInfo;
    this.switchSend = switchSend;
    this.tvBalance = tvBalance;
    this.tvBankPayment = tvBankPayment;
    this.tvBirthday = tvBirthday;
    this.tvCashPayment = tvCashPayment;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvScanPay = tvScanPay;
    this.tvSelectCard = tvSelectCard;
    this.tvSelectMember = tvSelectMember;
    this.tvSeller = tvSeller;
    this.tvUserDiscount = tvUserDiscount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvValueCard = tvValueCard;
    this.txtBack = txtBack;
  }

  /**
   * Inflates cika_recharge with parent supplying layout parameters. When attachToParent is false,
   * the returned root is not added to parent.
   */
  @NonNull
  public static CikaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The framework chooses the concrete binding registered for R.layout.cika_recharge, and the
    // result is returned as this abstract type.
    return ViewDataBinding.<CikaRechargeBinding>inflateInternal(inflater, R.layout.cika_recharge, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static CikaRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CikaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload with a parent, but with parent fixed to null and attachToParent fixed
    // to false.
    return ViewDataBinding.<CikaRechargeBinding>inflateInternal(inflater, R.layout.cika_recharge, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view already inflated from cika_recharge, using the default component,
   * instead of inflating a new tree.
   */
  public static CikaRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CikaRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing R.layout.cika_recharge tells the framework which layout the view came from, so it
    // can pick the matching concrete binding before the cast.
    return (CikaRechargeBinding)bind(bindingComponent, view, R.layout.cika_recharge);
  }
}
