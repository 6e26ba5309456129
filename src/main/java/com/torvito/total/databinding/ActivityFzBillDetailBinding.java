/*
 * Declares the typed view handles for the activity_fz_bill_detail layout and the factory methods
 * that create them. Each public final field holds one view, or the included header's binding,
 * taken from the layout by a subclass and passed to the protected constructor, which only stores
 * them. The inflate overloads build a new view tree from R.layout.activity_fz_bill_detail, while
 * bind wraps a tree that already exists; the overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityFzBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnExchangeAll;

  @NonNull
  public final TextView btnHoleTuihuo;

  @NonNull
  public final TextView btnPrint;

  /**
   * Binding object for the included header layout rather than a plain view; it has its own views
   * and bindings.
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
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments must arrive in this exact order, since every field is final and is set only here.
   */
  protected ActivityFzBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchangeAll, TextView btnHoleTuihuo, TextView btnPrint,
      ActivityHeadUniversalBinding head, LinearLayout llContent1, LinearLayout llyChange,
      RelativeLayout llyDiscount, RecyclerView recyclerView, RelativeLayout rllBeizhu,
      RelativeLayout rllEmployesname, RelativeLayout rllYouhui, RelativeLayout rllZhaoling,
      CoordinatorLayout rootView, TextView tvBeizhu, TextView tvBeizhuTip, TextView tvDanhao,
      TextView tvKehu, TextView tvShishou, TextView tvSsvCommissionemployesname,
      TextView tvXiaoshoushijian, TextView tvYingshou, TextView tvYouhui, TextView tvZhaoling,
      TextView tvZhifufangshi) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ActivityFzBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the new root is added to parent; with
    // false, parent only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout id and returns the binding built for it; the component may be null.
    return ViewDataBinding.<ActivityFzBillDetailBinding>inflateInternal(inflater, R.layout.activity_fz_bill_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFzBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout parameters from a parent and is left
    // detached.
    return ViewDataBinding.<ActivityFzBillDetailBinding>inflateInternal(inflater, R.layout.activity_fz_bill_detail, null, false, component);
  }

  @NonNull
  public static ActivityFzBillDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFzBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ActivityFzBillDetailBinding)bind(component, view, R.layout.activity_fz_bill_detail);
  }
}
