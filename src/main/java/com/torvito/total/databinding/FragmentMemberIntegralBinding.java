/*
 * Gives typed, final references to the identified views of the fragment_member_integral layout, so
 * callers reach widgets without looking them up by id. The static inflate methods inflate that
 * layout, and the bind methods wrap a view tree that is already inflated. Both routes go through
 * the data binding library, which builds a concrete subclass and passes the matching views into
 * the protected constructor. The non-deprecated overloads supply DataBindingUtil's default
 * component, while the deprecated ones take the component from the caller. The fields are set once
 * during construction and then point at that one view tree for the life of the instance.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Declared abstract, so instances come only from inflate or bind, which return a concrete
 * subclass; callers should hold this type.
 */
public abstract class FragmentMemberIntegralBinding extends ViewDataBinding {
  /**
   * Each field below points into the bound view tree, and is null if the layout used to build the
   * instance has no view with the matching id.
   */
  public final Button btnClear;

  public final Button btnOk;

  public final RadioButton cbExpense;

  public final RadioButton cbRecharge;

  public final LinearLayout cvUserInfo;

  /**
   * Typed as TextView even though the subclass wires it to et_charge_money, so callers see only
   * TextView methods.
   */
  public final TextView etChargeMoney;

  public final EditText etMemberSearch;

  public final EditText etRemark;

  public final CircleImageView ivAvatar;

  public final ImageView ivCancel;

  public final ImageView ivNodata;

  public final LinearLayout llContainer;

  public final LinearLayout llIntegral;

  public final LinearLayout llIntegralCount;

  public final LinearLayout llNodata;

  public final LinearLayout llRecharge;

  public final LinearLayout llType;

  public final MaterialSpinner msDate;

  public final RelativeLayout rlBilling;

  public final RelativeLayout rlUser;

  public final RelativeLayout rlUserInfo;

  public final RecyclerView rvRechargeInfo;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Switch switchBtn;

  public final TextView tvBalance;

  public final TextView tvBirthday;

  public final TextView tvChargeTitle;

  public final TextView tvChooseMember;

  public final TextView tvClearMember;

  public final TextView tvIntegral;

  public final TextView tvLeijiIntegral;

  public final TextView tvLevel;

  public final TextView tvPrint;

  public final TextView tvScanMember;

  public final TextView tvUserDiscount;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  /**
   * Stores the views the subclass passes in, in alphabetical field order rather than layout order,
   * so a subclass must pass its arguments in exactly this sequence; _localFieldCount tells the
   * base class how many observed fields it has to track.
   */
  protected FragmentMemberIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnOk, RadioButton cbExpense, RadioButton cbRecharge,
      LinearLayout cvUserInfo, TextView etChargeMoney, EditText etMemberSearch, EditText etRemark,
      CircleImageView ivAvatar, ImageView ivCancel, ImageView ivNodata, LinearLayout llContainer,
      LinearLayout llIntegral, LinearLayout llIntegralCount, LinearLayout llNodata,
      LinearLayout llRecharge, LinearLayout llType, MaterialSpinner msDate, RelativeLayout rlBilling,
      RelativeLayout rlUser, RelativeLayout rlUserInfo, RecyclerView rvRechargeInfo,
      SwipeRefreshLayout swipeRefreshLayout, Switch switchBtn, TextView tvBalance,
      TextView tvBirthday, TextView tvChargeTitle, TextView tvChooseMember, TextView tvClearMember,
      TextView tvIntegral, TextView tvLeijiIntegral, TextView tvLevel, TextView tvPrint,
      TextView tvScanMember, TextView tvUserDiscount, TextView tvUserName, TextView tvUserPhone) {
    // Java requires the super call to run first; the base keeps the root view and the component
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.cbExpense = cbExpense;
    this.cbRecharge = cbRecharge;
    this.cvUserInfo = cvUserInfo;
    this.etChargeMoney = etChargeMoney;
    this.etMemberSearch = etMemberSearch;
    this.etRemark = etRemark;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivNodata = ivNodata;
    this.llContainer = llContainer;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llNodata = llNodata;
    this.llRecharge = llRecharge;
    this.llType = llType;
    this.msDate = msDate;
    this.rlBilling = rlBilling;
    this.rlUser = rlUser;
    this.rlUserInfo = rlUserInfo;
    this.rvRechargeInfo = rvRechargeInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchBtn = switchBtn;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvChargeTitle = tvChargeTitle;
    this.tvChooseMember = tvChooseMember;
    this.tvClearMember = tvClearMember;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvLevel = tvLevel;
    this.tvPrint = tvPrint;
    this.tvScanMember = tvScanMember;
    this.tvUserDiscount = tvUserDiscount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
   * Uses the process-wide default component, which is null unless the app set one.
   */
  @NonNull
  public static FragmentMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_member_integral and has DataBindingUtil build the
    // binding for the new root; the type argument fixes the return type.
    return ViewDataBinding.<FragmentMemberIntegralBinding>inflateInternal(inflater, R.layout.fragment_member_integral, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMemberIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false yields a view that belongs to no parent.
    return ViewDataBinding.<FragmentMemberIntegralBinding>inflateInternal(inflater, R.layout.fragment_member_integral, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of this layout, using the default component.
   */
  public static FragmentMemberIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared base bind returns a general binding, so the result is narrowed to this type here.
    return (FragmentMemberIntegralBinding)bind(component, view, R.layout.fragment_member_integral);
  }
}
