/*
 * Gives typed, final references to the 34 views of the activity_new_add_return_land layout, so
 * screen code can reach them without looking each one up. The static inflate methods build a new
 * view tree from that layout, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which returns a subclass whose constructor fills every field. The class holds
 * no state beyond these view references and declares no binding variables, so nothing here pushes
 * data into the views.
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
 * Abstract, so an instance exists only through a subclass that supplies the matched views, such as
 * ActivityNewAddReturnLandBindingImpl. Callers get one from inflate or bind.
 */
public abstract class ActivityNewAddReturnLandBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor and never reassigned. In
   * ActivityNewAddReturnLandBindingImpl it comes from slot 33 of the bindings array, the slot
   * keyed to R.id.bt_add_draft.
   */
  @NonNull
  public final Button btAddDraft;

  @NonNull
  public final Button btCompleteStock;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as the project's ClearEditText rather than a plain EditText, so the subclass's cast only
   * succeeds if the layout declares that widget class.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgScan;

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
   * Takes the views in a fixed parameter order that the subclass call must follow exactly. Many
   * parameters share a type (fourteen TextViews, eight LinearLayouts), so swapping two of them
   * still compiles but wires the wrong view to a field.
   */
  protected ActivityNewAddReturnLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddDraft, Button btCompleteStock, LinearLayout content, ClearEditText editSearch,
      EditText etRemark, ImageView imgScan, CoordinatorLayout inventoryRecordList,
      LinearLayout llAddGood, LinearLayout llEmployee, LinearLayout llHeadLayout,
      LinearLayout llNoDataShow, LinearLayout llPaymethod, LinearLayout llSupplier,
      LinearLayout llWarehouse, RadioButton radio1, RadioButton radio2, RadioGroup radioGroup1,
      RecyclerView rvStockList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvActualMoney, TextView tvAddGood, TextView tvAddGood2, TextView tvAddInventory,
      TextView tvAllTotalPrice, TextView tvEmployee, TextView tvOtherFee, TextView tvPaymethod,
      TextView tvPurchaseTotalNum, TextView tvSearch, TextView tvSupplier, TextView tvTotalNum,
      TextView tvTotalPrice, TextView tvWareHouse) {
    // The base class gets the binding component, root view and observed-field count before any
    // view field is set. The subclass passes 0, so nothing is observed.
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
    this.tvOtherFee = tvOtherFee;
    this.tvPaymethod = tvPaymethod;
    this.tvPurchaseTotalNum = tvPurchaseTotalNum;
    this.tvSearch = tvSearch;
    this.tvSupplier = tvSupplier;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWareHouse = tvWareHouse;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, the optional parent
   * only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityNewAddReturnLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddReturnLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this class's layout id and the caller's
    // component, which may be null.
    return ViewDataBinding.<ActivityNewAddReturnLandBinding>inflateInternal(inflater, R.layout.activity_new_add_return_land, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: the overload it calls passes a null parent and false for
   * attachToRoot, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNewAddReturnLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddReturnLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddReturnLandBinding>inflateInternal(inflater, R.layout.activity_new_add_return_land, null, false, component);
  }

  /**
   * Wraps the root of a tree of this layout that was inflated elsewhere, using the default
   * component.
   */
  public static ActivityNewAddReturnLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddReturnLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityNewAddReturnLandBinding)bind(component, view, R.layout.activity_new_add_return_land);
  }
}
