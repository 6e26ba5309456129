/*
 * Binds the activity_member_expense_detail layout and exposes its views as public final fields: a
 * header sub-binding, a list, row containers, divider views and text fields for order, payment,
 * sale, member and remark details. Callers get an instance in one of two ways. The inflate
 * overloads create the view tree from the layout resource, and the bind overloads attach to a view
 * tree that already exists. Both routes go through ViewDataBinding, which builds the concrete
 * subclass and passes each located view into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Abstract because the base class inflate and bind machinery constructs the concrete subclass,
 * which locates the views and hands them in.
 */
public abstract class ActivityMemberExpenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llPrintReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberInfos;

  @NonNull
  public final RelativeLayout rlSalePerson;

  @NonNull
  public final TextView tvAllReturn;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvConsumerShops;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvMemberShop;

  @NonNull
  public final TextView tvMemberShopTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleForm;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvSalePerson;

  @NonNull
  public final TextView tvSaleRemark;

  @NonNull
  public final TextView tvYouhuiMoney;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Parameters arrive in a fixed order that a subclass must match exactly. Each argument is cast
   * from a slot of its mapped view array, so swapping two same-typed TextView arguments would
   * silently wire a field to the wrong view.
   */
  protected ActivityMemberExpenseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, LinearLayout llPrintReturn,
      RecyclerView recyclerView, RelativeLayout rlMemberInfos, RelativeLayout rlSalePerson,
      TextView tvAllReturn, TextView tvConsumer, TextView tvConsumerShops, TextView tvExpenseMoney,
      TextView tvMemberShop, TextView tvMemberShopTitle, TextView tvOrderNumber,
      TextView tvPayStyle, TextView tvPrint, TextView tvReceivable, TextView tvRemarkTitle,
      TextView tvSaleDate, TextView tvSaleForm, TextView tvSaleName, TextView tvSalePerson,
      TextView tvSaleRemark, TextView tvYouhuiMoney, View view1, View view4, View view6) {
    // The local field count tells the base class how many observable sources this binding tracks;
    // it is given by the subclass rather than fixed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llPrintReturn = llPrintReturn;
    this.recyclerView = recyclerView;
    this.rlMemberInfos = rlMemberInfos;
    this.rlSalePerson = rlSalePerson;
    this.tvAllReturn = tvAllReturn;
    this.tvConsumer = tvConsumer;
    this.tvConsumerShops = tvConsumerShops;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvMemberShop = tvMemberShop;
    this.tvMemberShopTitle = tvMemberShopTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayStyle = tvPayStyle;
    this.tvPrint = tvPrint;
    this.tvReceivable = tvReceivable;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleForm = tvSaleForm;
    this.tvSaleName = tvSaleName;
    this.tvSalePerson = tvSalePerson;
    this.tvSaleRemark = tvSaleRemark;
    this.tvYouhuiMoney = tvYouhuiMoney;
    this.view1 = view1;
    this.view4 = view4;
    this.view6 = view6;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityMemberExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to this class's own layout id, so the returned object is this binding type
    // or a subclass of it.
    return ViewDataBinding.<ActivityMemberExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_member_expense_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, for cases where the caller adds the root view itself, for
   * example via setContentView.
   */
  @NonNull
  public static ActivityMemberExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout parameters of the root element are
    // not resolved against any container.
    return ViewDataBinding.<ActivityMemberExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_member_expense_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMemberExpenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberExpenseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, so the cast is
    // what narrows it to this type.
    return (ActivityMemberExpenseDetailBinding)bind(component, view, R.layout.activity_member_expense_detail);
  }
}
