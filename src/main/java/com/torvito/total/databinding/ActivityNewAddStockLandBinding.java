/*
 * Holds typed references to the views of the activity_new_add_stock_land layout, so callers reach
 * each widget through a final field instead of looking it up by id. The static inflate overloads
 * build that layout through ViewDataBinding.inflateInternal, and bind attaches to a view tree
 * already inflated from it. Either way the data-binding library returns a concrete subclass, whose
 * constructor hands every view to the protected constructor here. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and forward. No bindable variables are declared,
 * so the class exposes views only.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

/**
 * Abstract because ViewDataBinding leaves its rebinding methods to a subclass. Every field is
 * final, so each view reference is fixed for the life of the binding.
 */
public abstract class ActivityNewAddStockLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddDraft;

  @NonNull
  public final Button btCompleteStock;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as the app's ClearEditText, not plain EditText, so the view at this id must be that
   * widget or the subclass's cast fails during construction.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgScan;

  /**
   * Despite its name, this reference is a CoordinatorLayout, not a list widget; the list itself is
   * rvStockList.
   */
  @NonNull
  public final CoordinatorLayout inventoryRecordList;

  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llPaymethod;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvAddGood;

  @NonNull
  public final TextView tvAddGood2;

  @NonNull
  public final TextView tvAddInventory;

  @NonNull
  public final TextView tvAllTotalPrice;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvGiftTotalNum;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPurchaseTotalNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWareHouse;

  /**
   * Arguments are stored in parameter order, so a subclass must pass views in exactly this order.
   * Swapping two same-typed views, such as two of the many TextViews, compiles and runs but puts
   * the wrong widget in each field. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observed fields.
   */
  protected ActivityNewAddStockLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddDraft, Button btCompleteStock, LinearLayout content,
      ClearEditText editSearch, EditText etRemark, ImageView imgScan,
      CoordinatorLayout inventoryRecordList, LinearLayout llAddGood, LinearLayout llEmployee,
      LinearLayout llHeadLayout, LinearLayout llNoDataShow, LinearLayout llPaymethod,
      LinearLayout llSupplier, LinearLayout llWarehouse, RadioButton radio1, RadioButton radio2,
      RadioGroup radioGroup1, RecyclerView rvStockList, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvActualMoney, TextView tvAddGood, TextView tvAddGood2,
      TextView tvAddInventory, TextView tvAllTotalPrice, TextView tvEmployee,
      TextView tvGiftTotalNum, TextView tvOtherFee, TextView tvPaymethod,
      TextView tvPurchaseTotalNum, TextView tvSearch, TextView tvSupplier, TextView tvTotalNum,
      TextView tvTotalPrice, TextView tvWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddDraft = btAddDraft;
    this.btCompleteStock = btCompleteStock;
    this.content = content;
    this.editSearch = editSearch;
    this.etRemark = etRemark;
    this.imgScan = imgScan;
    this.inventoryRecordList = inventoryRecordList;
    this.llAddGood = llAddGood;
    this.llEmployee = llEmployee;
    this.llHeadLayout = llHeadLayout;
    this.llNoDataShow = llNoDataShow;
    this.llPaymethod = llPaymethod;
    this.llSupplier = llSupplier;
    this.llWarehouse = llWarehouse;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvActualMoney = tvActualMoney;
    this.tvAddGood = tvAddGood;
    this.tvAddGood2 = tvAddGood2;
    this.tvAddInventory = tvAddInventory;
    this.tvAllTotalPrice = tvAllTotalPrice;
    this.tvEmployee = tvEmployee;
    this.tvGiftTotalNum = tvGiftTotalNum;
    this.tvOtherFee = tvOtherFee;
    this.tvPaymethod = tvPaymethod;
    this.tvPurchaseTotalNum = tvPurchaseTotalNum;
    this.tvSearch = tvSearch;
    this.tvSupplier = tvSupplier;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWareHouse = tvWareHouse;
  }

  @NonNull
  public static ActivityNewAddStockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddStockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<ActivityNewAddStockLandBinding>inflateInternal(inflater, R.layout.activity_new_add_stock_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddStockLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddStockLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view without a parent, so a container's layout
    // parameters are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityNewAddStockLandBinding>inflateInternal(inflater, R.layout.activity_new_add_stock_land, null, false, component);
  }

  public static ActivityNewAddStockLandBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddStockLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding by layout id, so the cast holds only when the view
    // was inflated from activity_new_add_stock_land.
    return (ActivityNewAddStockLandBinding)bind(component, view, R.layout.activity_new_add_stock_land);
  }
}
