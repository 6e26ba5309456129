/*
 * Gives typed access to every identified view of the activity_change_deliver_goods layout, plus
 * the static entry points that create or attach a binding for it. Each inflate overload without a
 * component fills in the default DataBindingComponent and ends in ViewDataBinding.inflateInternal
 * with this layout's id. bind does the same for an existing view tree.
 * ActivityChangeDeliverGoodsBindingImpl calls the protected constructor with the views it has
 * looked up, so the public fields are set once and never reassigned.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CustomDrawerLayout;

/**
 * Abstract because view lookup and rebind handling live in ActivityChangeDeliverGoodsBindingImpl;
 * callers hold this type.
 */
public abstract class ActivityChangeDeliverGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinueDelivery;

  @NonNull
  public final Button btnDeliveryCompleted;

  @NonNull
  public final CheckBox ckCheckAll;

  /**
   * Typed as the app's own CustomDrawerLayout, so the view with id dl_stock_filter must be that
   * class or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final CustomDrawerLayout dlStockFilter;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDeliveryRemark;

  @NonNull
  public final EditText etLogisticsCompany;

  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final EditText etTvDeliveryer;

  /**
   * A binding of the included activity_head layout rather than a view; the subclass observes it
   * for changes.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * important1 to important4 are plain TextViews with ids important_1 to important_4.
   */
  @NonNull
  public final TextView important1;

  @NonNull
  public final TextView important2;

  @NonNull
  public final TextView important3;

  @NonNull
  public final TextView important4;

  /**
   * Two CoordinatorLayouts: inventoryRecordList comes from inventory_record_list and
   * inventoryRecordDetail from inventory_record_detail.
   */
  @NonNull
  public final CoordinatorLayout inventoryRecordDetail;

  @NonNull
  public final CoordinatorLayout inventoryRecordList;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llShangjia;

  @NonNull
  public final LinearLayout llWuliu;

  /**
   * Despite the rg prefix, rgLogisticsDelivery and rgMerchantDelivery are RadioButtons; the
   * RadioGroup is rgSelectView.
   */
  @NonNull
  public final RadioButton rgLogisticsDelivery;

  @NonNull
  public final RadioButton rgMerchantDelivery;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerRemark;

  @NonNull
  public final TextView tvDeliveryer;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvScanNumber;

  @NonNull
  public final TextView tvSelectLogistics;

  /**
   * Parameters follow field order, and fourteen of them are TextViews and five are EditTexts. The
   * compiler therefore cannot catch a caller that passes two same-typed views in swapped
   * positions.
   */
  protected ActivityChangeDeliverGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnContinueDelivery,
      Button btnDeliveryCompleted, CheckBox ckCheckAll, CustomDrawerLayout dlStockFilter,
      EditText etContact, EditText etDeliveryRemark, EditText etLogisticsCompany,
      EditText etOrderNum, EditText etTvDeliveryer, ActivityHeadBinding head, TextView important1,
      TextView important2, TextView important3, TextView important4,
      CoordinatorLayout inventoryRecordDetail, CoordinatorLayout inventoryRecordList,
      LinearLayout llOperate, LinearLayout llShangjia, LinearLayout llWuliu,
      RadioButton rgLogisticsDelivery, RadioButton rgMerchantDelivery, RadioGroup rgSelectView,
      RelativeLayout rlNoData, RecyclerView rvGoodsList, TextView tvContact,
      TextView tvCustomerAddress, TextView tvCustomerName, TextView tvCustomerPhone,
      TextView tvCustomerRemark, TextView tvDeliveryer, TextView tvLogistics, TextView tvOrderNum,
      TextView tvScanNumber, TextView tvSelectLogistics) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // head.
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

  @NonNull
  public static ActivityChangeDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChangeDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_change_deliver_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityChangeDeliverGoodsBinding>inflateInternal(inflater, R.layout.activity_change_deliver_goods, null, false, component);
  }

  public static ActivityChangeDeliverGoodsBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangeDeliverGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the view using this layout id; the cast narrows it to
    // this type.
    return (ActivityChangeDeliverGoodsBinding)bind(component, view, R.layout.activity_change_deliver_goods);
  }
}
