/*
 * Holds the views of the whole-order-detail layout in public final fields, filled once through the
 * constructor, together with title and menu strings that the getters return. The static inflate
 * and bind methods are the entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which inflates or binds
 * activity_whole_order_detail and returns the typed binding. The strings change through the
 * abstract setters, so a subclass can mark them dirty and rebind in the same call; writing the
 * fields directly would bypass that.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityWholeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeliveryAddress;

  @NonNull
  public final EditText etDeliveryMan;

  @NonNull
  public final EditText etDeliveryPhone;

  @NonNull
  public final EditText etLogisticsCompany;

  @NonNull
  public final EditText etLogisticsNo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClient;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDeliveryAddress;

  @NonNull
  public final RelativeLayout rlDeliveryMan;

  @NonNull
  public final RelativeLayout rlDeliveryPhone;

  @NonNull
  public final RelativeLayout rlLogisticsCompany;

  @NonNull
  public final RelativeLayout rlLogisticsNo;

  @NonNull
  public final RelativeLayout stickyHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvDeliverTitle;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryPhone;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass setter and read both by getTitle and by the subclass when it applies
   * bindings. It stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Same rule as mTitle: only the setMenu override should assign it, so that the matching dirty
   * bit is raised.
   */
  @Bindable
  protected String mMenu;

  /**
   * Parameters follow the fields sorted by name, not the layout order. A subclass must pass each
   * view in the matching position. Swapping two arguments of the same type, such as two TextViews,
   * still compiles but wires the wrong view to the field.
   */
  protected ActivityWholeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDeliveryAddress, EditText etDeliveryMan,
      EditText etDeliveryPhone, EditText etLogisticsCompany, EditText etLogisticsNo,
      LinearLayout llOrderInfo, RecyclerView recyclerView, RelativeLayout rlClient,
      RelativeLayout rlContainer, RelativeLayout rlDeliveryAddress, RelativeLayout rlDeliveryMan,
      RelativeLayout rlDeliveryPhone, RelativeLayout rlLogisticsCompany,
      RelativeLayout rlLogisticsNo, RelativeLayout stickyHeader, Toolbar toolbar, TextView tvCancel,
      TextView tvChargeTitle, TextView tvClient, TextView tvCompile, TextView tvDeliverTitle,
      TextView tvDeliveryAddress, TextView tvDeliveryMan, TextView tvDeliveryMethod,
      TextView tvDeliveryPhone, TextView tvHeader, TextView tvMenuName, TextView tvOrderInfo,
      TextView tvOrderMoney, TextView tvPaymethod, TextView tvRemark, TextView tvRemarkTitle,
      TextView tvTotalMoney, TextView tvWeekday, TextView txtTitle) {
    // _localFieldCount is the number of observable fields this binding tracks. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryMan = etDeliveryMan;
    this.etDeliveryPhone = etDeliveryPhone;
    this.etLogisticsCompany = etLogisticsCompany;
    this.etLogisticsNo = etLogisticsNo;
    this.llOrderInfo = llOrderInfo;
    this.recyclerView = recyclerView;
    this.rlClient = rlClient;
    this.rlContainer = rlContainer;
    this.rlDeliveryAddress = rlDeliveryAddress;
    this.rlDeliveryMan = rlDeliveryMan;
    this.rlDeliveryPhone = rlDeliveryPhone;
    this.rlLogisticsCompany = rlLogisticsCompany;
    this.rlLogisticsNo = rlLogisticsNo;
    this.stickyHeader = stickyHeader;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvChargeTitle = tvChargeTitle;
    this.tvClient = tvClient;
    this.tvCompile = tvCompile;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvHeader = tvHeader;
    this.tvMenuName = tvMenuName;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPaymethod = tvPaymethod;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWeekday = tvWeekday;
    this.txtTitle = txtTitle;
  }

  public String getTitle() {
    return this.mTitle;
  }

  /**
   * Abstract so that storing the value, marking it dirty and requesting a rebind happen together
   * in the subclass.
   */
  public abstract void setTitle(@Nullable String Title);

  public String getMenu() {
    return this.mMenu;
  }

  public abstract void setMenu(@Nullable String Menu);

  @NonNull
  public static ActivityWholeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean  attachToRoot) {
    // The views are usable on return. The menu and title texts appear once the pending bindings
    // have run.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean  attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityWholeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_whole_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it to the hierarchy.
    return ViewDataBinding.<ActivityWholeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_whole_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityWholeOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_whole_order_detail; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWholeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding.
    return (ActivityWholeOrderDetailBinding)bind(component, view, R.layout.activity_whole_order_detail);
  }
}
