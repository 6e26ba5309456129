/*
 * Holds final references to the eleven views and the included activity_head binding of the
 * activity_kouci_cost layout, and offers the usual inflate and bind factories. Each inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_kouci_cost, and the bind path
 * wraps an existing tree built from the same layout. Calls without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_kouci_cost, with 11 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityKouciCostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnSelectSalesman;

  /**
   * Included activity_head binding, reached as a child binding rather than as a View.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSubCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Receives already-cast views in field-name order; _localFieldCount comes in as 1 from the Impl
   * class, the slot used to observe head.
   */
  protected ActivityKouciCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKeep, Button btnSelectSalesman, ActivityHeadBinding head, ImageView ivAvatar,
      RecyclerView rvSubCard, TextView tvBalance, TextView tvBirthday, TextView tvIntegral,
      TextView tvLeijiIntegral, TextView tvSelectMember, TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.btnSelectSalesman = btnSelectSalesman;
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.rvSubCard = rvSubCard;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvSelectMember = tvSelectMember;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * A non-null root supplies layout params even when attachToRoot is false, in which case the
   * returned view stays detached.
   */
  @NonNull
  public static ActivityKouciCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKouciCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKouciCostBinding>inflateInternal(inflater, R.layout.activity_kouci_cost, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root is unattached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityKouciCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKouciCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKouciCostBinding>inflateInternal(inflater, R.layout.activity_kouci_cost, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_kouci_cost instead of creating one.
   */
  public static ActivityKouciCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_kouci_cost layout, or the cast fails.
   */
  @Deprecated
  public static ActivityKouciCostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKouciCostBinding)bind(component, view, R.layout.activity_kouci_cost);
  }
}
