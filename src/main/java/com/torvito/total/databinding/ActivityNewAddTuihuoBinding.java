/*
 * Holds typed references to the views of the activity_new_add_tuihuo layout, plus two bindable
 * string values, title and menu. The inflate overloads go through ViewDataBinding.inflateInternal
 * and bind goes through the superclass bind, both keyed by R.layout.activity_new_add_tuihuo.
 * Either path yields a concrete subclass, which passes every view to the protected constructor.
 * Getters read the protected mTitle and mMenu fields directly, but the setters are abstract. The
 * subclass therefore decides how a new value is stored and when the views that use it are
 * refreshed.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Abstract because the two setters and ViewDataBinding's rebinding methods are left to a subclass.
 */
public abstract class ActivityNewAddTuihuoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final LinearLayout llAddPro;

  @NonNull
  public final LinearLayout llCompliteDraft;

  @NonNull
  public final LinearLayout llCompliteStock;

  /**
   * Typed as RelativeLayout although named like the LinearLayout fields. The same holds for
   * llPayMethod, llShop and llSupplier, so the layout must use RelativeLayout at those ids.
   */
  @NonNull
  public final RelativeLayout llEmployee;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout llPayMethod;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llScanPro;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llSpecInfo;

  @NonNull
  public final RelativeLayout llSupplier;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * Uses the framework android.widget.Switch, not an AndroidX switch class, so the layout must
   * declare that type at this id.
   */
  @NonNull
  public final Switch swSelectIsPay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Although prefixed tv, this and the other RadioButton-typed payment fields are checkable
   * buttons, not plain text views.
   */
  @NonNull
  public final RadioButton tvAlipayPayment;

  @NonNull
  public final RadioButton tvBankCardPayment;

  @NonNull
  public final RadioButton tvCashPayment;

  @NonNull
  public final RadioButton tvDebt;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOtherCharges;

  @NonNull
  public final TextView tvPaymethod1;

  @NonNull
  public final TextView tvPaymethod2;

  @NonNull
  public final TextView tvReceivableMoney;

  /**
   * Named with the tv prefix but typed EditText, so the remark is editable input.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvSelectEmployee;

  @NonNull
  public final TextView tvSelectPaymethod;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSelectWarehouse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RadioButton tvWechatPayment;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * Views are stored in parameter order, so passing same-typed TextViews or RadioButtons in the
   * wrong order would compile yet place the wrong widget in each field. _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  protected ActivityNewAddTuihuoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrow1, LinearLayout llAddPro,
      LinearLayout llCompliteDraft, LinearLayout llCompliteStock, RelativeLayout llEmployee,
      LinearLayout llOrder, RelativeLayout llPayMethod, LinearLayout llRemark,
      LinearLayout llScanPro, RelativeLayout llShop, LinearLayout llSpecInfo,
      RelativeLayout llSupplier, LinearLayout llTitle, RadioGroup rgPay, RecyclerView rvGoodsList,
      Switch swSelectIsPay, Toolbar toolbar, RadioButton tvAlipayPayment,
      RadioButton tvBankCardPayment, RadioButton tvCashPayment, RadioButton tvDebt,
      TextView tvDiscounts, TextView tvMenuName, TextView tvOriginalPrice,
      TextView tvOtherCharges, TextView tvPaymethod1, TextView tvPaymethod2,
      TextView tvReceivableMoney, EditText tvRemark, TextView tvSelectEmployee,
      TextView tvSelectPaymethod, TextView tvSelectSupplier, TextView tvSelectWarehouse,
      TextView tvTitle, TextView tvTotalMoney, TextView tvTotalNum, TextView tvTotalPrice,
      RadioButton tvWechatPayment, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow1 = ivRightArrow1;
    this.llAddPro = llAddPro;
    this.llCompliteDraft = llCompliteDraft;
    this.llCompliteStock = llCompliteStock;
    this.llEmployee = llEmployee;
    this.llOrder = llOrder;
    this.llPayMethod = llPayMethod;
    this.llRemark = llRemark;
    this.llScanPro = llScanPro;
    this.llShop = llShop;
    this.llSpecInfo = llSpecInfo;
    this.llSupplier = llSupplier;
    this.llTitle = llTitle;
    this.rgPay = rgPay;
    this.rvGoodsList = rvGoodsList;
    this.swSelectIsPay = swSelectIsPay;
    this.toolbar = toolbar;
    this.tvAlipayPayment = tvAlipayPayment;
    this.tvBankCardPayment = tvBankCardPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvDebt = tvDebt;
    this.tvDiscounts = tvDiscounts;
    this.tvMenuName = tvMenuName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOtherCharges = tvOtherCharges;
    this.tvPaymethod1 = tvPaymethod1;
    this.tvPaymethod2 = tvPaymethod2;
    this.tvReceivableMoney = tvReceivableMoney;
    this.tvRemark = tvRemark;
    this.tvSelectEmployee = tvSelectEmployee;
    this.tvSelectPaymethod = tvSelectPaymethod;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectWarehouse = tvSelectWarehouse;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWechatPayment = tvWechatPayment;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implementation is responsible for putting the value into mTitle and for any view
   * update that depends on it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field as the subclass left it. It may be null, since the setter accepts null.
    return mTitle;
  }

  /**
   * As with setTitle, storing the value and refreshing views for menu are left to the subclass.
   */
  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  @NonNull
  public static ActivityNewAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides, per LayoutInflater, whether the tree is
    // added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout id and returns the library's binding for it, cast to this type.
    return ViewDataBinding.<ActivityNewAddTuihuoBinding>inflateInternal(inflater, R.layout.activity_new_add_tuihuo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddTuihuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddTuihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back without a parent.
    return ViewDataBinding.<ActivityNewAddTuihuoBinding>inflateInternal(inflater, R.layout.activity_new_add_tuihuo, null, false, component);
  }

  public static ActivityNewAddTuihuoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddTuihuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_new_add_tuihuo layout id, so the cast is valid only for
    // a view inflated from that layout.
    return (ActivityNewAddTuihuoBinding)bind(component, view, R.layout.activity_new_add_tuihuo);
  }
}
