/*
 * Declares the typed handle for the fragment_shouyin_setting layout: fifteen non-null view fields
 * made up of three EditTexts, two ImageViews, a LinearLayout, five SwitchCompats and four
 * TextViews. A subclass fills the fields through the protected constructor, and callers get an
 * instance only through the static inflate or bind methods. The non-deprecated overloads fetch the
 * default component and forward to their deprecated counterparts, which do the work through
 * ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class FragmentShouyinSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final ImageView ivRePasswordStatus;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final SwitchCompat swScanPay;

  @NonNull
  public final SwitchCompat swSunmiPay;

  @NonNull
  public final SwitchCompat swVipMoneyTip;

  @NonNull
  public final SwitchCompat swVoicePay;

  @NonNull
  public final SwitchCompat swVoiceTip;

  @NonNull
  public final TextView tvCodeStatus;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSettingRefundPassword;

  @NonNull
  public final TextView txtTitle;

  protected FragmentShouyinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etRePassword, ImageView ivPasswordStatus,
      ImageView ivRePasswordStatus, LinearLayout llGetCode, SwitchCompat swScanPay,
      SwitchCompat swSunmiPay, SwitchCompat swVipMoneyTip, SwitchCompat swVoicePay,
      SwitchCompat swVoiceTip, TextView tvCodeStatus, TextView tvSendPhone,
      TextView tvSettingRefundPassword, TextView txtTitle) {
    // Each view is stored exactly as passed; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks, and the subclass supplies views taken from the mapped
    // view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.ivPasswordStatus = ivPasswordStatus;
    this.ivRePasswordStatus = ivRePasswordStatus;
    this.llGetCode = llGetCode;
    this.swScanPay = swScanPay;
    this.swSunmiPay = swSunmiPay;
    this.swVipMoneyTip = swVipMoneyTip;
    this.swVoicePay = swVoicePay;
    this.swVoiceTip = swVoiceTip;
    this.tvCodeStatus = tvCodeStatus;
    this.tvSendPhone = tvSendPhone;
    this.tvSettingRefundPassword = tvSettingRefundPassword;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentShouyinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouyinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root; with attachToRoot false a non-null parent only supplies layout parameters.
    return ViewDataBinding.<FragmentShouyinSettingBinding>inflateInternal(inflater, R.layout.fragment_shouyin_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShouyinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouyinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentShouyinSettingBinding>inflateInternal(inflater, R.layout.fragment_shouyin_setting, null, false, component);
  }

  public static FragmentShouyinSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouyinSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the layout id passed here
    // decides which binding type is returned, and the cast narrows it.
    return (FragmentShouyinSettingBinding)bind(component, view, R.layout.fragment_shouyin_setting);
  }
}
