/*
 * Holds typed references to the views of the activity_deliver_goods layout, plus the binding of
 * its included header, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The constructor only stores what it is handed: a subclass finds the
 * views and passes them in, so this type never searches the view tree itself. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_deliver_goods. The shorter overloads fill in
 * the default component from DataBindingUtil.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Fields are public, final and marked NonNull. Callers read them directly, for example
 * binding.rvGoodsList, and each is assigned once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDeliverGoodsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnContinueDelivery;
  @NonNull
  public final android.widget.Button btnDeliveryCompleted;
  @NonNull
  public final android.widget.CheckBox ckCheckAll;
  @NonNull
  public final com.torvito.total.view.widget.CustomDrawerLayout dlStockFilter;
  @NonNull
  public final android.widget.EditText etContact;
  @NonNull
  public final android.widget.EditText etDeliveryRemark;
  @NonNull
  public final android.widget.EditText etLogisticsCompany;
  @NonNull
  public final android.widget.EditText etOrderNum;
  @NonNull
  public final android.widget.EditText etTvDeliveryer;
  /**
   * A binding object rather than a View: its own fields reach the views inside the included
   * header, and the subclass refreshes it together with this binding.
   */
  @NonNull
  public final ActivityHeadBinding head;
  @NonNull
  public final android.widget.TextView important1;
  @NonNull
  public final android.widget.TextView important2;
  @NonNull
  public final android.widget.TextView important3;
  @NonNull
  public final android.widget.TextView important4;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordDetail;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList;
  @NonNull
  public final android.widget.LinearLayout llOperate;
  @NonNull
  public final android.widget.LinearLayout llShangjia;
  @NonNull
  public final android.widget.LinearLayout llWuliu;
  /**
   * A single RadioButton despite the rg prefix it shares with the RadioGroup rgSelectView. Check
   * the declared type before calling group methods on it.
   */
  @NonNull
  public final android.widget.RadioButton rgLogisticsDelivery;
  @NonNull
  public final android.widget.RadioButton rgMerchantDelivery;
  @NonNull
  public final android.widget.RadioGroup rgSelectView;
  @NonNull
  public final android.widget.RelativeLayout rlNoData;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
  @NonNull
  public final android.widget.TextView tvContact;
  @NonNull
  public final android.widget.TextView tvCustomerAddress;
  @NonNull
  public final android.widget.TextView tvCustomerName;
  @NonNull
  public final android.widget.TextView tvCustomerPhone;
  @NonNull
  public final android.widget.TextView tvCustomerRemark;
  @NonNull
  public final android.widget.TextView tvDeliveryer;
  @NonNull
  public final android.widget.TextView tvLogistics;
  @NonNull
  public final android.widget.TextView tvOrderNum;
  @NonNull
  public final android.widget.TextView tvScanNumber;
  @NonNull
  public final android.widget.TextView tvSelectLogistics;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for head. Every other argument is stored in the field of the same name.
   */
  protected ActivityDeliverGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnCancel
      , android.widget.Button btnContinueDelivery
      , android.widget.Button btnDeliveryCompleted
      , android.widget.CheckBox ckCheckAll
      , com.torvito.total.view.widget.CustomDrawerLayout dlStockFilter
      , android.widget.EditText etContact
      , android.widget.EditText etDeliveryRemark
      , android.widget.EditText etLogisticsCompany
      , android.widget.EditText etOrderNum
      , android.widget.EditText etTvDeliveryer
      , ActivityHeadBinding head
      , android.widget.TextView important1
      , android.widget.TextView important2
      , android.widget.TextView important3
      , android.widget.TextView important4
      , androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordDetail
      , androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList
      , android.widget.LinearLayout llOperate
      , android.widget.LinearLayout llShangjia
      , android.widget.LinearLayout llWuliu
      , android.widget.RadioButton rgLogisticsDelivery
      , android.widget.RadioButton rgMerchantDelivery
      , android.widget.RadioGroup rgSelectView
      , android.widget.RelativeLayout rlNoData
      , androidx.recyclerview.widget.RecyclerView rvGoodsList
      , android.widget.TextView tvContact
      , android.widget.TextView tvCustomerAddress
      , android.widget.TextView tvCustomerName
      , android.widget.TextView tvCustomerPhone
      , android.widget.TextView tvCustomerRemark
      , android.widget.TextView tvDeliveryer
      , android.widget.TextView tvLogistics
      , android.widget.TextView tvOrderNum
      , android.widget.TextView tvScanNumber
      , android.widget.TextView tvSelectLogistics
      ) {
    // Java requires the base constructor to run first. It records the root and prepares tracking
    // for _localFieldCount fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinueDelivery = btnContinueDelivery;
    this.btnDeliveryCompleted = btnDeliveryCompleted;
    this.ckCheckAll = ckCheckAll;
    this.dlStockFilter = dlStockFilter;
    this.etContact = etContact;
    this.etDeliveryRemark = etDeliveryRemark;
    this.etLogisticsCompany = etLogisticsCompany;
    this.etOrderNum = etOrderNum;
    this.etTvDeliveryer = etTvDeliveryer;
    this.head = head;
    this.important1 = important1;
    this.important2 = important2;
    this.important3 = important3;
    this.important4 = important4;
    this.inventoryRecordDetail = inventoryRecordDetail;
    this.inventoryRecordList = inventoryRecordList;
    this.llOperate = llOperate;
    this.llShangjia = llShangjia;
    this.llWuliu = llWuliu;
    this.rgLogisticsDelivery = rgLogisticsDelivery;
    this.rgMerchantDelivery = rgMerchantDelivery;
    this.rgSelectView = rgSelectView;
    this.rlNoData = rlNoData;
    this.rvGoodsList = rvGoodsList;
    this.tvContact = tvContact;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerRemark = tvCustomerRemark;
    this.tvDeliveryer = tvDeliveryer;
    this.tvLogistics = tvLogistics;
    this.tvOrderNum = tvOrderNum;
    this.tvScanNumber = tvScanNumber;
    this.tvSelectLogistics = tvSelectLogistics;
  }
  /**
   * root supplies layout params for the inflated view. When attachToRoot is true the view is also
   * added to root. Delegates with the default component.
   */
  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the fixed layout id to inflateInternal, which inflates the layout and returns the
   * matching binding subclass. The component argument lets a caller supply its own
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_deliver_goods, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the result is not attached anywhere. Its root gets no params from
   * a parent.
   */
  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_deliver_goods, null, false, component);
  }
  /**
   * For a view already inflated from activity_deliver_goods, such as an activity's content; the
   * view should be the root of that layout.
   */
  @NonNull
  public static ActivityDeliverGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDeliverGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a plain ViewDataBinding, hence
    // the cast.
    return (ActivityDeliverGoodsBinding)bind(component, view, R.layout.activity_deliver_goods);
  }
}
