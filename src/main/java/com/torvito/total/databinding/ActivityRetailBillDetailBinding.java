/*
 * Declares typed references to the views of the activity_retail_bill_detail layout, including the
 * binding of an included head layout. Static factories inflate the layout or bind an already
 * inflated view to it. A subclass finds the views and passes them in, and the constructor stores
 * each one once in a final field. There are no bindable variables, so callers fill the views
 * directly through these fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityRetailBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAntiCheckout;

  @NonNull
  public final TextView btnExchangeAll;

  @NonNull
  public final TextView btnHoleTuihuo;

  @NonNull
  public final TextView btnPrint;

  /**
   * Holds the binding of the included header layout, not a View; the header's views are reached
   * through this object.
   */
  @NonNull
  public final ActivityHeadUniversalBinding head;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RelativeLayout llyDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllBeizhu;

  @NonNull
  public final RelativeLayout rllEmployesname;

  @NonNull
  public final RelativeLayout rllYouhui;

  @NonNull
  public final RelativeLayout rllZhaoling;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBeizhuTip;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvShishou;

  @NonNull
  public final TextView tvSsvCommissionemployesname;

  @NonNull
  public final TextView tvXiaoshoushijian;

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvZhaoling;

  @NonNull
  public final TextView tvZhifufangshi;

  /**
   * View arguments follow the alphabetical order of the fields. A subclass must keep exactly this
   * order because many parameters share a type, such as the TextViews and RelativeLayouts, and a
   * swap would compile without error.
   */
  protected ActivityRetailBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAntiCheckout, TextView btnExchangeAll,
      TextView btnHoleTuihuo, TextView btnPrint, ActivityHeadUniversalBinding head,
      LinearLayout llContent1, LinearLayout llyChange, RelativeLayout llyDiscount,
      RecyclerView recyclerView, RelativeLayout rllBeizhu, RelativeLayout rllEmployesname,
      RelativeLayout rllYouhui, RelativeLayout rllZhaoling, CoordinatorLayout rootView,
      TextView tvBeizhu, TextView tvBeizhuTip, TextView tvDanhao, TextView tvKehu,
      TextView tvShishou, TextView tvSsvCommissionemployesname, TextView tvXiaoshoushijian,
      TextView tvYingshou, TextView tvYouhui, TextView tvZhaoling, TextView tvZhifufangshi) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAntiCheckout = btnAntiCheckout;
    this.btnExchangeAll = btnExchangeAll;
    this.btnHoleTuihuo = btnHoleTuihuo;
    this.btnPrint = btnPrint;
    this.head = head;
    this.llContent1 = llContent1;
    this.llyChange = llyChange;
    this.llyDiscount = llyDiscount;
    this.recyclerView = recyclerView;
    this.rllBeizhu = rllBeizhu;
    this.rllEmployesname = rllEmployesname;
    this.rllYouhui = rllYouhui;
    this.rllZhaoling = rllZhaoling;
    this.rootView = rootView;
    this.tvBeizhu = tvBeizhu;
    this.tvBeizhuTip = tvBeizhuTip;
    this.tvDanhao = tvDanhao;
    this.tvKehu = tvKehu;
    this.tvShishou = tvShishou;
    this.tvSsvCommissionemployesname = tvSsvCommissionemployesname;
    this.tvXiaoshoushijian = tvXiaoshoushijian;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
    this.tvZhaoling = tvZhaoling;
    this.tvZhifufangshi = tvZhifufangshi;
  }

  @NonNull
  public static ActivityRetailBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_retail_bill_detail and returns the binding made for it, typed by
    // the explicit generic argument.
    return ViewDataBinding.<ActivityRetailBillDetailBinding>inflateInternal(inflater, R.layout.activity_retail_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the layout root has no container to resolve its
    // layout parameters against.
    return ViewDataBinding.<ActivityRetailBillDetailBinding>inflateInternal(inflater, R.layout.activity_retail_bill_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_retail_bill_detail layout.
   */
  public static ActivityRetailBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is made, and the result is cast to this type.
    return (ActivityRetailBillDetailBinding)bind(component, view, R.layout.activity_retail_bill_detail);
  }
}
