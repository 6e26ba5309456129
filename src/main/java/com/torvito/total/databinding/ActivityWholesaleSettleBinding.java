/*
 * Declares view references for the activity_wholesale_settle layout, plus static factories that
 * inflate that layout or wrap an existing view of it. Unlike the two order screens, it has no
 * bindable variables or setters, so nothing here writes to the views. Any text, switch state,
 * ticker value or list content must be set through the public fields. The head field holds the
 * binding of an included layout, so the header's own views are reached through it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public abstract class ActivityWholesaleSettleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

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
  public final EditText etRemark;

  /**
   * Holds a nested binding object, not a view; that binding's fields give access to the included
   * header's views.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivCancel;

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
  public final RelativeLayout rlWarehouse;

  /**
   * This is the only RecyclerView field, and this class attaches no adapter, so the list shows
   * nothing until an adapter is set elsewhere.
   */
  @NonNull
  public final RecyclerView rvPayMethodList;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final SwitchCompat switchPay;

  @NonNull
  public final SwitchCompat switchPrint;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDeliverMethod;

  @NonNull
  public final TextView tvDeliverTitle;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryPhone;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvMoling;

  /**
   * Typed as TickerView from the Robinhood ticker library rather than TextView, so the amount is
   * changed through that library's methods.
   */
  @NonNull
  public final TickerView tvMoneyOne;

  @NonNull
  public final TickerView tvMoneyTwo;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPaymethod1;

  @NonNull
  public final TextView tvPaymethod2;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSelectDeliver;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSelectOpen;

  @NonNull
  public final TextView tvSelectWarehouse;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseTitle;

  /**
   * Parameters come in alphabetical order of field name and are stored one to one. A subclass must
   * pass them in exactly this order, because many share a type, and a swap would compile yet wire
   * the wrong view.
   */
  protected ActivityWholesaleSettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText etDeliveryAddress, EditText etDeliveryMan,
      EditText etDeliveryPhone, EditText etLogisticsCompany, EditText etLogisticsNo,
      EditText etRemark, ActivityHeadBinding head, ImageView ivCancel, RelativeLayout rlContainer,
      RelativeLayout rlDeliveryAddress, RelativeLayout rlDeliveryMan,
      RelativeLayout rlDeliveryPhone, RelativeLayout rlLogisticsCompany,
      RelativeLayout rlLogisticsNo, RelativeLayout rlWarehouse, RecyclerView rvPayMethodList,
      SwitchCompat switchBtn, SwitchCompat switchPay, SwitchCompat switchPrint, TextView tvChange,
      TextView tvChargeTitle, TextView tvClient, TextView tvDeliverMethod, TextView tvDeliverTitle,
      TextView tvDeliveryAddress, TextView tvDeliveryMan, TextView tvDeliveryPhone,
      TextView tvDiscounts, TextView tvMoling, TickerView tvMoneyOne, TickerView tvMoneyTwo,
      TextView tvNumberTitle, TextView tvOpenTitle, TextView tvOperator, TextView tvOrderNum,
      TextView tvOriginalPrice, TextView tvPaymethod1, TextView tvPaymethod2,
      TextView tvRemarkTitle, TextView tvSelectClient, TextView tvSelectDeliver,
      TextView tvSelectNumber, TextView tvSelectOpen, TextView tvSelectWarehouse,
      TextView tvWarehouse, TextView tvWarehouseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryMan = etDeliveryMan;
    this.etDeliveryPhone = etDeliveryPhone;
    this.etLogisticsCompany = etLogisticsCompany;
    this.etLogisticsNo = etLogisticsNo;
    this.etRemark = etRemark;
    this.head = head;
    this.ivCancel = ivCancel;
    this.rlContainer = rlContainer;
    this.rlDeliveryAddress = rlDeliveryAddress;
    this.rlDeliveryMan = rlDeliveryMan;
    this.rlDeliveryPhone = rlDeliveryPhone;
    this.rlLogisticsCompany = rlLogisticsCompany;
    this.rlLogisticsNo = rlLogisticsNo;
    this.rlWarehouse = rlWarehouse;
    this.rvPayMethodList = rvPayMethodList;
    this.switchBtn = switchBtn;
    this.switchPay = switchPay;
    this.switchPrint = switchPrint;
    this.tvChange = tvChange;
    this.tvChargeTitle = tvChargeTitle;
    this.tvClient = tvClient;
    this.tvDeliverMethod = tvDeliverMethod;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvDiscounts = tvDiscounts;
    this.tvMoling = tvMoling;
    this.tvMoneyOne = tvMoneyOne;
    this.tvMoneyTwo = tvMoneyTwo;
    this.tvNumberTitle = tvNumberTitle;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOperator = tvOperator;
    this.tvOrderNum = tvOrderNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPaymethod1 = tvPaymethod1;
    this.tvPaymethod2 = tvPaymethod2;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectDeliver = tvSelectDeliver;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSelectOpen = tvSelectOpen;
    this.tvSelectWarehouse = tvSelectWarehouse;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseTitle = tvWarehouseTitle;
  }

  /**
   * Fetches the default component and delegates to the deprecated overload that takes one.
   */
  @NonNull
  public static ActivityWholesaleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesaleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wholesale_settle. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return (ActivityWholesaleSettleBinding)inflateInternal(inflater, R.layout.activity_wholesale_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholesaleSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesaleSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without a parent's
    // layout parameters.
    return (ActivityWholesaleSettleBinding)inflateInternal(inflater, R.layout.activity_wholesale_settle, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example by setContentView; it
   * returns the view's binding instead of inflating again.
   */
  public static ActivityWholesaleSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholesaleSettleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view.
    return (ActivityWholesaleSettleBinding)bind(component, view, R.layout.activity_wholesale_settle);
  }
}
