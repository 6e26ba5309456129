/*
 * Declares typed, final handles for the views of the activity_integral layout and the static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_integral, and the bind overloads wrap a tree that already exists. Either way,
 * the concrete subclass constructor fills each field exactly once. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_integral, with 19 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioButton cbExpense;

  @NonNull
  public final RadioButton cbRecharge;

  @NonNull
  public final EditText etChargeMoney;

  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final EditText etRemark;

  /**
   * Binding of the included activity_head layout rather than a View; the Impl subclass observes it
   * as local field 0 and forwards invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnOk, RadioButton cbExpense, RadioButton cbRecharge,
      EditText etChargeMoney, EditText etMemberSearch, EditText etRemark, ActivityHeadBinding head,
      ImageView imgScan, ImageView ivAvatar, LinearLayout llRecharge, RelativeLayout rlType,
      TextView tvBalance, TextView tvBirthday, TextView tvIntegral, TextView tvLeijiIntegral,
      TextView tvSearch, TextView tvUserLevel, TextView tvUserName, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.cbExpense = cbExpense;
    this.cbRecharge = cbRecharge;
    this.etChargeMoney = etChargeMoney;
    this.etMemberSearch = etMemberSearch;
    this.etRemark = etRemark;
    this.head = head;
    this.imgScan = imgScan;
    this.ivAvatar = ivAvatar;
    this.llRecharge = llRecharge;
    this.rlType = rlType;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvSearch = tvSearch;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Inflates a new activity_integral tree; when root is non-null it supplies layout params, and
   * attachToRoot decides whether the new tree is also added to it.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  /**
   * Wraps an already inflated activity_integral tree instead of inflating a new one, using the
   * default component.
   */
  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_integral layout, or the cast fails.
   */
  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
