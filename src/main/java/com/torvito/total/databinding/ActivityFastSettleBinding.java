/*
 * Holds every id-bearing view of activity_fast_settle as public final fields, including a nested
 * header binding and a Keyboard2 widget. Each field is assigned once by the protected constructor,
 * from arguments that a concrete subclass supplies. The static inflate and bind methods create
 * instances by handing the layout id to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.utils.keyboard.Keyboard2;

public abstract class ActivityFastSettleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * A nested binding rather than a view; the header layout's widgets are reached through its own
   * fields, and head.getRoot() gives the included view.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * A Keyboard2, a different class from the Keyboard9 held by the fast-deduct binding, so code
   * written for one keyboard does not carry over to the other.
   */
  @NonNull
  public final Keyboard2 keyboardView;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llMoneyTouch;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llyRemark;

  @NonNull
  public final LinearLayout llySeller;

  @NonNull
  public final RelativeLayout rlAllPrivilege;

  @NonNull
  public final RelativeLayout rlPrincePrivilege;

  @NonNull
  public final RelativeLayout rlReceivableMoney;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvBankPayment;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDikouPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoling;

  @NonNull
  public final TextView tvPricePrivilege;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvReceivableCount;

  @NonNull
  public final TextView tvReceivableMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScanPay;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvShowTotal;

  /**
   * Declared as an ImageView despite its tv prefix, so it cannot be used as a TextView.
   */
  @NonNull
  public final ImageView tvUserCut;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserValue;

  @NonNull
  public final TextView tvValueCard;

  /**
   * view and view1 are plain Views with no widget-specific type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the alphabetical order of the field names. Many neighbouring arguments share
   * a type, TextView, LinearLayout or RelativeLayout, so a subclass that swaps two of them would
   * still compile but bind the wrong views.
   */
  protected ActivityFastSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnClear, Button btnDelete, Button btnSub, ImageView deleteImageView,
      ActivityHeadBinding head, Keyboard2 keyboardView, LinearLayout llKeyboard,
      LinearLayout llMoneyTouch, LinearLayout llPay, LinearLayout llyRemark,
      LinearLayout llySeller, RelativeLayout rlAllPrivilege, RelativeLayout rlPrincePrivilege,
      RelativeLayout rlReceivableMoney, RelativeLayout rlUserInfo, TextView tvBankPayment,
      TextView tvCashPayment, TextView tvCoupon, TextView tvDikouPrice, TextView tvDiscount,
      TextView tvMoling, TextView tvPricePrivilege, TextView tvPrivilegeCount,
      TextView tvReceivableCount, TextView tvReceivableMoney, TextView tvRemark,
      TextView tvScanPay, TextView tvSeller, TextView tvShowDetail, TextView tvShowTotal,
      ImageView tvUserCut, TextView tvUserName, TextView tvUserValue, TextView tvValueCard,
      View view, View view1) {
    // Must run first; _localFieldCount tells ViewDataBinding how many observed fields to track,
    // and a subclass that observes head needs at least 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnSub = btnSub;
    this.deleteImageView = deleteImageView;
    this.head = head;
    this.keyboardView = keyboardView;
    this.llKeyboard = llKeyboard;
    this.llMoneyTouch = llMoneyTouch;
    this.llPay = llPay;
    this.llyRemark = llyRemark;
    this.llySeller = llySeller;
    this.rlAllPrivilege = rlAllPrivilege;
    this.rlPrincePrivilege = rlPrincePrivilege;
    this.rlReceivableMoney = rlReceivableMoney;
    this.rlUserInfo = rlUserInfo;
    this.tvBankPayment = tvBankPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvCoupon = tvCoupon;
    this.tvDikouPrice = tvDikouPrice;
    this.tvDiscount = tvDiscount;
    this.tvMoling = tvMoling;
    this.tvPricePrivilege = tvPricePrivilege;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvReceivableCount = tvReceivableCount;
    this.tvReceivableMoney = tvReceivableMoney;
    this.tvRemark = tvRemark;
    this.tvScanPay = tvScanPay;
    this.tvSeller = tvSeller;
    this.tvShowDetail = tvShowDetail;
    this.tvShowTotal = tvShowTotal;
    this.tvUserCut = tvUserCut;
    this.tvUserName = tvUserName;
    this.tvUserValue = tvUserValue;
    this.tvValueCard = tvValueCard;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityFastSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is also added to the parent.
    return ViewDataBinding.<ActivityFastSettleBinding>inflateInternal(inflater, R.layout.activity_fast_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityFastSettleBinding>inflateInternal(inflater, R.layout.activity_fast_settle, null, false, component);
  }

  public static ActivityFastSettleBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_fast_settle.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastSettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type; a view from another
    // layout would not yield one.
    return (ActivityFastSettleBinding)bind(component, view, R.layout.activity_fast_settle);
  }
}
