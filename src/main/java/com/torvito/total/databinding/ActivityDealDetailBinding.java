/*
 * Gives typed access to the views of the activity_deal_detail layout: a nested head binding for an
 * included layout, a RecyclerView, seven TextViews and three plain Views. The static inflate and
 * bind overloads all reach the ViewDataBinding base class with this layout's resource id. When no
 * binding component is passed, they supply the default one. The constructor stores each view once
 * in a final field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityDealDetailBinding extends ViewDataBinding {

  /**
   * A binding, not a view: the views of the included layout are reached through its own fields.
   */
  public final ActivityHeadBinding head;

  public final RecyclerView recyclerView;

  public final TextView tvOrderNumber;

  public final TextView tvPayStyle;

  public final TextView tvSaleDate;

  public final TextView tvShishou;

  public final TextView tvYingshou;

  public final TextView tvYouhui;

  public final TextView tvYouhuiMoney;

  public final View view1;

  public final View view4;

  public final View view6;

  /**
   * Stored in declaration order with no checks. The seven TextView parameters share a type, so a
   * caller passing them out of order would still compile but fill the wrong fields.
   */
  protected ActivityDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView recyclerView, TextView tvOrderNumber,
      TextView tvPayStyle, TextView tvSaleDate, TextView tvShishou, TextView tvYingshou,
      TextView tvYouhui, TextView tvYouhuiMoney, View view1, View view4, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayStyle = tvPayStyle;
    this.tvSaleDate = tvSaleDate;
    this.tvShishou = tvShishou;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
    this.tvYouhuiMoney = tvYouhuiMoney;
    this.view1 = view1;
    this.view4 = view4;
    this.view6 = view6;
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return ViewDataBinding.<ActivityDealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, null, false, component);
  }

  public static ActivityDealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_deal_detail.
    return (ActivityDealDetailBinding)bind(component, view, R.layout.activity_deal_detail);
  }
}
