/*
 * Holds typed references to the views of the integral exchange layout and creates or attaches that
 * layout through the data binding library. Every inflate and bind overload ends in one
 * ViewDataBinding call with R.layout.activity_integral_exchange, and uses the default binding
 * component when the caller gives none. The implementing subclass locates each view and passes it
 * to the protected constructor, which stores it in a final field, so the references are set once
 * for the life of the binding. The head field is itself a binding for an included header layout,
 * and its views are reached through it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public abstract class ActivityIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddGoods;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final CircleImageView civMemberPortrait;

  /**
   * Binding of the included header layout, not a plain view; the implementing subclass registers
   * it as a contained binding so header rebinds run together with this one.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberInfos;

  @NonNull
  public final LinearLayout rlUser;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberDebt;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  /**
   * Receives views already located, in a fixed order that the subclass must match; three
   * parameters are LinearLayouts and seven are TextViews, so swapping two of the same type would
   * still compile but store the wrong view.
   */
  protected ActivityIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddGoods, Button btnExchange, CircleImageView civMemberPortrait,
      ActivityHeadBinding head, LinearLayout llIntegral, LinearLayout llIntegralCount,
      RecyclerView recyclerView, RelativeLayout rlMemberInfos, LinearLayout rlUser,
      TextView tvBalance, TextView tvCost, TextView tvIntegral, TextView tvLevel,
      TextView tvMemberDebt, TextView tvMemberName, TextView tvMemberPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoods = btnAddGoods;
    this.btnExchange = btnExchange;
    this.civMemberPortrait = civMemberPortrait;
    this.head = head;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.recyclerView = recyclerView;
    this.rlMemberInfos = rlMemberInfos;
    this.rlUser = rlUser;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvMemberDebt = tvMemberDebt;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the three-argument overload delegates to; with attachToRoot
   * true the inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the layout is inflated detached and the
   * caller must add the root view to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, null, false, component);
  }

  public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view inflated earlier from activity_integral_exchange; the cast
   * assumes the library returns this class for that layout id.
   */
  @Deprecated
  public static ActivityIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralExchangeBinding)bind(component, view, R.layout.activity_integral_exchange);
  }
}
