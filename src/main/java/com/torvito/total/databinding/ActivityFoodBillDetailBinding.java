/*
 * Declares the typed handle to the bill detail layout: buttons, text rows, layout containers, a
 * RecyclerView and the binding of the included universal header. Every field is final and assigned
 * once in the protected constructor, whose parameters follow field-name order rather than position
 * in the layout. Instances come from the static inflate overloads, which inflate the layout, or
 * from bind on an existing root. The class declares no bindable variables, so all content reaches
 * the views through these fields.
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

/**
 * Binding for R.layout.activity_food_bill_detail, with 23 view fields and the included
 * activity_head_universal. Field names follow the view ids; the Impl class passes the views in
 * field-name order.
 */
public abstract class ActivityFoodBillDetailBinding extends ViewDataBinding {
  /**
   * The three buttons are plain TextView fields; this class sets no click listeners on them.
   */
  @NonNull
  public final TextView btnAntiCheckout;

  @NonNull
  public final TextView btnNotification;

  @NonNull
  public final TextView btnPrint;

  /**
   * Included header binding, not a view; its menu and title texts are set through its own setters.
   */
  @NonNull
  public final ActivityHeadUniversalBinding head;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final LinearLayout llyDiscount;

  /**
   * Only the view is exposed; this class sets no adapter or layout manager on it.
   */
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
   * Several parameters share the type TextView or RelativeLayout, so swapping two arguments still
   * compiles and puts a view in the wrong field; keep the order identical to the field list.
   */
  protected ActivityFoodBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAntiCheckout, TextView btnNotification, TextView btnPrint,
      ActivityHeadUniversalBinding head, LinearLayout llContent1, LinearLayout llyChange,
      LinearLayout llyDiscount, RecyclerView recyclerView, RelativeLayout rllBeizhu,
      RelativeLayout rllEmployesname, RelativeLayout rllYouhui, RelativeLayout rllZhaoling,
      CoordinatorLayout rootView, TextView tvBeizhu, TextView tvBeizhuTip, TextView tvDanhao,
      TextView tvKehu, TextView tvShishou, TextView tvSsvCommissionemployesname,
      TextView tvXiaoshoushijian, TextView tvYingshou, TextView tvYouhui, TextView tvZhaoling,
      TextView tvZhifufangshi) {
    // The base constructor runs first with the root and local field count; the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAntiCheckout = btnAntiCheckout;
    this.btnNotification = btnNotification;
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
  public static ActivityFoodBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityFoodBillDetailBinding>inflateInternal(inflater, R.layout.activity_food_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<ActivityFoodBillDetailBinding>inflateInternal(inflater, R.layout.activity_food_bill_detail, null, false, component);
  }

  public static ActivityFoodBillDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_food_bill_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityFoodBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodBillDetailBinding)bind(component, view, R.layout.activity_food_bill_detail);
  }
}
